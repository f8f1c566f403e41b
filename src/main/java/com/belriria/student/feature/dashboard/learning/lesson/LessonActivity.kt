/*
 * Hosts a lesson screen. onCreate sets the opening transition and bar colours, initializes the
 * LessonViewModel from the navigation arguments, binds the layout and wires the toolbar,
 * navigation and back press handlers, with event observers launched through LifecycleScope. A
 * destination listener on the nav host's controller hides or shows the toolbar, and onDestroy
 * removes it and drops the binding, so getBinding works only between setContentView and onDestroy.
 * finish plays the closing transition.
 */
package com.belriria.student.feature.dashboard.learning.lesson

import lesson.BackPressCallback
import lesson.NavigationClickListener
import app.callbacks.ResultDispatcher
import androidx.navigation.fragment.NavHostFragment
import lifecycle.LifecycleScope
import analytics.ChatbotAnalytics
import com.belriria.student.architecture.base.BaseActivity
import app.databinding.ActivityLessonBinding
import androidx.core.view.WindowCompat
import messaging.ChatbotMessageHandler
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navArgs
import ui.ActivityWindowHelper
import ui.ViewInsetsHelper
import lesson.LessonActivityArgs
import lesson.LessonViewModel
import lesson.ObserveLessonEvents
import lesson.ObserveNavigationEvents
import com.belriria.student.R
import com.belriria.student.model.core.LessonType
import app.analytics.AudioPlayerHelper

class LessonActivity : BaseActivity() {
    override lateinit var viewModel: LessonViewModel
    private var currentBinding: ActivityLessonBinding? = null
    lateinit var analytics: ChatbotMessageHandler
    lateinit var preferences: AudioPlayerHelper
    lateinit var keyboardManager: ChatbotAnalytics

    private val args: LessonActivityArgs by navArgs()

    /**
     * Lazy and cached, so it must first be read after setContentView. If read earlier,
     * findFragmentById finds no host and that null is kept for the activity's life.
     */
    private val navController by lazy {
        supportFragmentManager
            .findFragmentById(R.id.main_nav_host)
            ?.let { NavHostFragment.findNavController(it) }
    }

    // Hides the toolbar on the lesson content and lesson next screens
    private val onDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            getBinding().toolbar.visibility = when (destination.id) {
                in listOf(R.id.lessonContentFragment, R.id.lessonNextFragment) -> View.GONE
                else -> View.VISIBLE
            }
        }

    override fun finish() {
        super.finish()
        ActivityWindowHelper.overrideTransition(this, R.anim.hold_on, R.anim.move_left, isClosing = true)
    }

    /**
     * Throws if called before onCreate sets the binding or after onDestroy clears it.
     */
    fun getBinding(): ActivityLessonBinding = currentBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityWindowHelper.overrideTransition(this, R.anim.move_right, R.anim.move_left)

        // A CHAT_BOT lesson gets the chatbot status bar colour, and every other type gets navy.
        val statusBarColor = when(args.lessonArguments.lessonType) {
            LessonType.CHAT_BOT -> R.color.chatbot_status_bar
            else -> R.color.navy
        }

        ActivityWindowHelper.setStatusBarColor(this, statusBarColor)
        ActivityWindowHelper.setNavigationBarColor(this, R.color.white)

        // Initialized before observers start and before the binding receives the view model.
        viewModel.initialize(args.lessonArguments)
        LifecycleScope.launch(this, ObserveLessonEvents(this))
        keyboardManager.attach(this)
        val binding = DataBindingUtil.setContentView<ActivityLessonBinding>(this, R.layout.activity_lesson)
        currentBinding = binding
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        ViewInsetsHelper.applyWindowInsets(binding.root)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        binding.toolbar.setOnMenuItemClickListener(ResultDispatcher(this, 5))
        LifecycleScope.launch(this, ObserveNavigationEvents(this))
        // First read of navController, made after the layout and its nav host exist.
        navController?.addOnDestinationChangedListener(onDestinationChangedListener)

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressCallback(this))
    }

    override fun onDestroy() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Removed before the binding is cleared, since the listener reads it through getBinding.
        navController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        currentBinding = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Lets the view model react each time the activity stops.
        viewModel.onStop()
    }

    /** The lesson graph's controller, once the layout is set. */
    fun lessonNavController() = navController

    companion object {
        const val DEFAULT_FLAGS = 0
        const val LEARNING_EXPERIENCE = "LEARNING_EXPERIENCE"
    }

    /**
     * Navigating with these options fades between screens and pops lessonStartFragment and
     * everything above it without saving their state.
     */
    private val firstNavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.fade_in)
        .setExitAnim(R.anim.fade_out)
        .setPopUpTo(R.id.lessonStartFragment, inclusive = true, saveState = false)
        .build()
}
