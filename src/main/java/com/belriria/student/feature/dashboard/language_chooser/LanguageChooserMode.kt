/*
 * Describes which list the language chooser shows, and it is parcelable so it can travel as a
 * navigation argument. Every mode except picking the target language carries the already selected
 * target language.
 */
package com.belriria.student.feature.dashboard.language_chooser

import android.os.Parcelable
import com.belriria.student.model.core.TargetLanguage
import kotlinx.parcelize.Parcelize

sealed class LanguageChooserMode : Parcelable {
    @Parcelize
    data class SourceLanguageMode(val selectedTargetLanguage: TargetLanguage, val isNewLanguage: Boolean) : LanguageChooserMode()
    @Parcelize
    data class CourseTypeMode(val selectedTargetLanguage: TargetLanguage) : LanguageChooserMode()
    @Parcelize
    data class CourseChooserMode(val selectedTargetLanguage: TargetLanguage) : LanguageChooserMode()
    @Parcelize
    data object TargetLanguageMode : LanguageChooserMode()
}
