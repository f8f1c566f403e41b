/*
 * Hosts the UI mode switcher screen; it only declares its view model, which must be assigned
 * before it is read.
 */
package com.belriria.student.feature.dashboard.settings.ui_mode_switcher

import app.settings.uimode.UiModeSwitcherViewModelImpl
import com.belriria.student.architecture.base.BaseFragment

class UiModeSwitcherFragment : BaseFragment() {
    override lateinit var viewModel: UiModeSwitcherViewModelImpl
}
