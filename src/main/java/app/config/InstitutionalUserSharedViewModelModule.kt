/*
 * Lets the login fragment reach that shared instance by passing its host activity to
 * InstitutionalUserModule.createViewModel; requireActivity throws if the fragment is detached.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.institutionaluser.InstitutionalUserSharedViewModel
import com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginFragment
import javax.inject.Provider

object InstitutionalUserSharedViewModelModule {
    /** Activity-scoped: shared with InstitutionalUserActivity. */
    @JvmStatic
    fun provideInstitutionalUserSharedViewModel(module: InstitutionalLoginModule, fragment: InstitutionalLoginFragment, provider: Provider<*>): InstitutionalUserSharedViewModel =
        InstitutionalUserModule.createViewModel(fragment.requireActivity(), provider)
}
