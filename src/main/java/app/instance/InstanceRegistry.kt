package app.instance

/** The receiver of the default-instance accessor. */
object InstanceRegistry
