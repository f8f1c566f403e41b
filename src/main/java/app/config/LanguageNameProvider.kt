/*
 * Maps the current language code to the string resource naming that language and returns its text.
 */
package app.config

import com.belriria.student.R
import com.belriria.student.model.core.LanguageRes
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import resource.ResourceProvider

class LanguageNameProvider(
    private val module: AppModule,
    private val resourceProvider: Provider<ResourceProvider>,
    private val currentLanguageCodeProvider: Provider<String>,
) :
    DaggerFactory {

    override fun get(): String {
        val resource = resourceProvider.get()
        val code = currentLanguageCodeProvider.get()
        // Only the DE, ES, FR and HU codes have their own names; any other code, for example an
        // unrecognized one, gets english_name. Both providers are read on every get(), so a
        // changed current language yields the new name.
        val languageName: String = resource.getString(
            if (code == LanguageRes.DE.code) R.string.german_name
            else if (code == LanguageRes.ES.code) R.string.spanish_name
            else if (code == LanguageRes.FR.code) R.string.french_name
            else if (code == LanguageRes.HU.code) R.string.hungarian_name
            else R.string.english_name
        )
        Preconditions.checkNotNullFromProvides(languageName)
        return languageName
    }
}
