/*
 * Maps a language code to its extra letters, and only exact codes match. For example, "es" gives
 * nine characters, while "ES" or "de-AT" gives an empty list.
 */
package app.specialcharacters

/** The characters a language writes that a plain keyboard may lack, by language code. */
class SpecialCharactersProvider {
    fun charactersFor(languageCode: String): List<Char> = when (languageCode) {
        "de" -> "äöüß".toList()
        "fr" -> "àâçéèêëîïôùûü".toList()
        "es" -> "áéíñóúü¿¡".toList()
        "hu" -> "áéíóöőúüű".toList()
        "it" -> "àèéìòù".toList()
        else -> emptyList()
    }
}
