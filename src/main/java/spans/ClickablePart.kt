package spans

/** A part of a text that reacts to a tap. */
class ClickablePart(val text: String, val onClick: () -> Unit)
