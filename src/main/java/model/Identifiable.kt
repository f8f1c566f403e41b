package model

/** A list row with a stable id. */
interface Identifiable {
    val id: Int
}
