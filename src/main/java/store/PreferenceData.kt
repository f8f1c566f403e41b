/*
 * Plain holder of a stored flag and a version number.
 */
package store

class PreferenceData(val flag: Boolean, val version: Int)
