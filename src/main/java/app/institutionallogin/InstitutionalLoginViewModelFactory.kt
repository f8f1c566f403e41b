/*
 * Builds a new institutional login view model on each get. The implementation takes no
 * dependencies, so the providers passed in, any number of them, are ignored.
 */
package app.institutionallogin

import app.inject.InstanceProvider
import com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginViewModel
import com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginViewModelImpl
import javax.inject.Provider

@Suppress("UNUSED_PARAMETER")
class InstitutionalLoginViewModelFactory(vararg providers: Provider<*>) : InstanceProvider<InstitutionalLoginViewModel> {
    override fun get(): InstitutionalLoginViewModel = InstitutionalLoginViewModelImpl()
}
