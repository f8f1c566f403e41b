package di

import app.inject.InstanceProvider

/** A provider of one binding (each subclass narrows get's type). */
interface DaggerFactory : InstanceProvider<Any>
