package com.belriria.student.feature.institutional_user.institutional_login

import androidx.lifecycle.ViewModel

class InstitutionalLoginViewModel : ViewModel()
