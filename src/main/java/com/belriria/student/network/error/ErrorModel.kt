package com.belriria.student.network.error

/** An error shown to the user; onClick is its retry action. */
class ErrorModel(val onClick: (() -> Unit)? = null)
