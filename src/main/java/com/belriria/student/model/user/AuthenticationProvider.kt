/*
 * Lists the sign-in choices; TRIAL stands for going on without an account.
 */
package com.belriria.student.model.user

enum class AuthenticationProvider { GOOGLE, FACEBOOK, TRIAL }
