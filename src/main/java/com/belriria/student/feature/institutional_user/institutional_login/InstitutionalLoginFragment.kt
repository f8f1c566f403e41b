package com.belriria.student.feature.institutional_user.institutional_login

import androidx.fragment.app.Fragment

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
open class InstitutionalLoginFragment : Fragment() {
    lateinit var viewModel: InstitutionalLoginViewModel
}
