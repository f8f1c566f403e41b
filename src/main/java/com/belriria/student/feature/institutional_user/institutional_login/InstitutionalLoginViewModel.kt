/*
 * Declares the single callback made when an institutional login finishes.
 */
package com.belriria.student.feature.institutional_user.institutional_login

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
interface InstitutionalLoginViewModel {
    fun onInstitutionalLoginResult()
}
