/*
 * Reads exercise step JSON; a null object or a missing key gives an empty list, and a missing
 * "correct" reads false.
 */
package exercise

import app.answer.GapOption
import com.google.gson.JsonObject

/** The options of an exercise's step data: [key] holds {id, text, correct?} objects. */
fun JsonObject?.options(key: String): List<GapOption> =
    this?.getAsJsonArray(key)?.map { it.asJsonObject }?.map {
        GapOption(it.get("text").asString, it.get("id").asLong, it.get("correct")?.asBoolean ?: false)
    } ?: emptyList()

/**
 * Returns null when the object or the key is missing, or when the value is JSON null.
 */
fun JsonObject?.string(key: String): String? = this?.get(key)?.takeUnless { it.isJsonNull }?.asString
