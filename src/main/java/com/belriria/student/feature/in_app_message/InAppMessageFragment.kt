/*
 * Hosts the in-app message screen and only declares its InAppMessageViewModel, which must be
 * assigned before it is read.
 */
package com.belriria.student.feature.in_app_message

import app.inappmessage.InAppMessageViewModel
import com.belriria.student.architecture.base.BaseFragment

class InAppMessageFragment : BaseFragment() {
    override lateinit var viewModel: InAppMessageViewModel
}
