/*
 * Resolves the institutional login view model from the fragment's store, asking for
 * InstitutionalLoginViewModelImpl and returning the interface, so it lasts as long as that
 * fragment's store.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginFragment
import com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginViewModel
import com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginViewModelImpl
import javax.inject.Provider

object InstitutionalLoginViewModelModule {
    @JvmStatic
    fun provideInstitutionalLoginViewModel(module: InstitutionalLoginModule, fragment: InstitutionalLoginFragment, provider: Provider<*>): InstitutionalLoginViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(InstitutionalLoginViewModelImpl::class.java)
}
