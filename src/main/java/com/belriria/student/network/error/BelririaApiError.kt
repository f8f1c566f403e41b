package com.belriria.student.network.error

import java.io.IOException

/** An error answer of the main backend: {"error":{"code","message"}}. */
class BelririaApiError(val code: Int?, override val message: String) : IOException(message)
