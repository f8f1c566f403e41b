/*
 * Lists the supported resource languages, each with its two-letter lowercase code.
 */
package com.belriria.student.model.core

enum class LanguageRes(val code: String) {
    EN("en"), ID("id"), DE("de"), ES("es"), FR("fr"), HU("hu")
}
