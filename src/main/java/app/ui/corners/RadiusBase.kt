package app.ui.corners

/** A corner radius: none, the default, a dimension, or a pair of dimension resources. */
sealed class RadiusBase
