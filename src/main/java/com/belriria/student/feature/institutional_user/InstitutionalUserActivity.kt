/*
 * An activity that holds an injected factory and the shared institutional-user view model, and
 * exposes that shared view model as its own.
 */
package com.belriria.student.feature.institutional_user

import androidx.lifecycle.ViewModelProvider
import app.institutionaluser.InstitutionalUserSharedViewModel
import com.belriria.student.architecture.base.BaseActivity

class InstitutionalUserActivity : BaseActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var institutionalUserSharedViewModel: InstitutionalUserSharedViewModel
    /**
     * Reads through to institutionalUserSharedViewModel, so both names give the same instance, and
     * both throw while it is unassigned.
     */
    override val viewModel get() = institutionalUserSharedViewModel
}
