/*
 * Builds the language chooser view model from providers 0 (crash reporter), 5 (user repository)
 * and 3 (course repository). Providers 1, 2 and 4 are never read, and fewer than six makes get
 * throw.
 */
package app.languagechooser

import app.inject.InstanceProvider
import contents.CourseRepository
import crash.CrashReporter
import javax.inject.Provider
import languagechooser.LanguageChooserViewModel
import languagechooser.LanguageChooserViewModelImpl
import user.UserRepository

/** Providers by position: dispatchers (the crash reporter), error handler, language settings, language repository, locale manager, user repository. */
class LanguageChooserViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<LanguageChooserViewModel> {
    override fun get(): LanguageChooserViewModel =
        LanguageChooserViewModelImpl(providers[0].get() as CrashReporter, providers[5].get() as UserRepository, providers[3].get() as CourseRepository)
}
