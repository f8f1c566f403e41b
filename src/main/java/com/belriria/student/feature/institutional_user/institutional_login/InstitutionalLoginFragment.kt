/*
 * Holds the institutional login screen's own view model and an InstitutionalUserSharedViewModel;
 * both must be assigned before use.
 */
package com.belriria.student.feature.institutional_user.institutional_login

import app.institutionaluser.InstitutionalUserSharedViewModel
import com.belriria.student.architecture.base.BaseFragment

class InstitutionalLoginFragment : BaseFragment() {
    override lateinit var viewModel: InstitutionalLoginViewModel
    lateinit var sharedViewModel: InstitutionalUserSharedViewModel
}
