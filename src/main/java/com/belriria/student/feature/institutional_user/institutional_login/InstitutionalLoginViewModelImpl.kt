/*
 * A ViewModel whose institutional login result callback has an empty body.
 */
package com.belriria.student.feature.institutional_user.institutional_login

import androidx.lifecycle.ViewModel

class InstitutionalLoginViewModelImpl : ViewModel(), InstitutionalLoginViewModel {
    override fun onInstitutionalLoginResult() {}
}
