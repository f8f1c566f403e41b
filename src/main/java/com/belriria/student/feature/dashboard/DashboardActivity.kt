/*
 * Hosts the dashboard screen. It inflates the layout, connects the bottom navigation to the
 * container's nav controller, and reacts to the view model. The view model's flows are collected
 * while the activity is started, and its actions either switch the selected bottom tab or open the
 * debug screen. Loading starts from the source language passed in the launch arguments.
 */
package com.belriria.student.feature.dashboard

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.setupWithNavController
import com.belriria.student.architecture.base.BaseActivity
import com.belriria.student.R
import dashboard.DashboardArgs
import feature.dashboard.DashboardAction
import feature.dashboard.DashboardViewModel
import app.databinding.ActivityDashboardBinding
import ui.setNavigationBarColor
import ui.setStatusBarColor
import ui.overrideTransition
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import lifecycle.launchWhenStarted
import app.viewmodel.AppViewModelFactory as ViewModelFactory

class DashboardActivity : BaseActivity() {
    private var currentBinding: ActivityDashboardBinding? = null
    /**
     * Set in onCreate; reading it before then throws through the non-null assertion.
     */
    val binding: ActivityDashboardBinding
        get() = currentBinding!!

    @Inject override lateinit var viewModel: DashboardViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var navController: NavController
    /**
     * navArgs reads these lazily from the activity's intent extras, so they are only read once
     * first used in onCreate.
     */
    private val args: DashboardArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overrideTransition(
            R.anim.hold,
            R.anim.navigation_slide_top_to_bottom,
            R.anim.navigation_slide_bottom_to_top,
            R.anim.navigation_slide_none
        )

        setStatusBarColor(R.color.white)
        setNavigationBarColor(R.color.froly)

        currentBinding = DataBindingUtil.setContentView<ActivityDashboardBinding>(this, R.layout.activity_dashboard)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The cast throws if containerView is missing or is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
        navController = navHostFragment.navController
        // From here on, selecting a bottom item navigates to the destination with the same id. The
        // menu item ids used in onAction must therefore match destination ids in the navigation
        // graph.
        binding.bottomNav.setupWithNavController(navController)

        // These three flows are collected without a handler. Their values are dropped, and only
        // the subscription matters.
        launchWhenStarted { viewModel.selectedLanguage.collect() }
        launchWhenStarted { viewModel.navigation.collect() }
        launchWhenStarted { viewModel.messages.collect() }
        // Only the actions flow is acted on; each value goes through onAction.
        launchWhenStarted { viewModel.actions.collect(::onAction) }

        // Loading is keyed on the source language from the launch arguments.
        viewModel.loadFor(args.sourceLanguage)
    }

    /**
     * Setting selectedItemId goes through the listener installed by setupWithNavController, so it
     * switches the shown fragment just as a tap would. Actions not listed are ignored here.
     */
    private fun onAction(action: DashboardAction) {
        when (action) {
            DashboardAction.ShowHomeAction -> binding.bottomNav.selectedItemId = R.id.learnFragment
            DashboardAction.ScrollToClassroomTabAction -> binding.bottomNav.selectedItemId = R.id.classroomFragment
            DashboardAction.ShakeAction -> startActivity(android.content.Intent(this, com.belriria.student.feature.debug.DebugActivity::class.java))
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        // Not called while the task set solver is the current destination
        if (navController.currentDestination?.id != R.id.taskSetSolveFragment) {
            viewModel.onStartWithoutDestination()
        }
    }
}
