/*
 * Hosts a classroom screen that loads the classroom from its navigation arguments into
 * ClassroomActivityViewModel. It shows two AssignmentsFragment pages for the same classroom and
 * language, one for open and one for closed assignments, in a ViewPager2 linked to tabs. Tab
 * titles are read back from each page's own arguments, so a label always matches its page. The
 * view model drives the screen through events: a close event finishes the activity and a settings
 * event opens ClassroomMenuFragment, whose menu entry exists only when a subscription is present
 * at creation. viewModel, classroomPagerFragmentFactory and suspendedAnimationRunner must be
 * assigned before onCreate, which reads them.
 */
package com.belriria.student.feature.classroom.parent

import app.analytics.SuspendedAnimationRunner
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belriria.student.architecture.base.BaseActivity as ViewModelActivity
import assignments.AssignmentsFragmentArgs
import classroom.ClassroomActivityArgs
import classroom.ClassroomActivityViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belriria.student.R
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment
import com.belriria.student.feature.classroom.menu.ClassroomMenuFragment
import com.belriria.student.model.classroom.AssignmentsType
import app.databinding.ActivityClassroomBinding as ClassroomActivityBinding
import lifecycle.launchOnLifecycle
import pager.ClassroomPagerFragmentFactory
import ui.setStatusBarColor
import ui.setWindowBackground
import screen.bindStateAnimation
import ui.overrideTransition

class ClassroomActivity : ViewModelActivity() {

    // region Intent arguments
    private val args by navArgs<ClassroomActivityArgs>()
    // endregion

    // region View binding
    private var currentBinding: ClassroomActivityBinding? = null
    // endregion

    // region ViewModelActivity
    override lateinit var viewModel: ClassroomActivityViewModel

    override fun provideViewModel(): ClassroomActivityViewModel = viewModel

    lateinit var viewModelFactory: ViewModelProvider.Factory
    // endregion

    // region Animation support
    lateinit var suspendedAnimationRunner: SuspendedAnimationRunner

    /**
     * Sets the slide-down exit transition after super.finish, so finishing from a close event
     * leaves with the closing animation.
     */
    override fun finish() {
        super.finish()

        overrideTransition(
            R.anim.nav_down_in,
            R.anim.nav_down_out,
            closing = true
        )
    }
    // endregion

    // region ViewPager
    lateinit var classroomPagerFragmentFactory: ClassroomPagerFragmentFactory

    private var adapter: ClassroomPagerAdapter? = null

    /**
     * Hands out the pre-built fragments by index; the page count is the list size, two as built in
     * onCreate.
     */
    class ClassroomPagerAdapter(
        activity: ClassroomActivity,
        val fragments: List<Fragment>
    ): FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The page type comes from the fragment's own arguments; requireArguments throws if a page
        // has none, and both pages built in onCreate set them. The when has no else, so it covers
        // every AssignmentsType: OPEN gets one title and CLOSED the other.
        val fragment = adapter!!.fragments[position]
        val args = AssignmentsFragmentArgs.fromBundle(fragment.requireArguments())
        tab.text = when (args.type) {
            AssignmentsType.OPEN -> getString(R.string.tab_xpans)
            AssignmentsType.CLOSED -> getString(R.string.tab_history)
        }
    }
    // endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overrideTransition(
            R.anim.nav_up_in,
            R.anim.nav_down_out,
            R.anim.nav_down_in,
            R.anim.fade_in,
        )

        setWindowBackground(R.color.cube_mr)

        setStatusBarColor(R.color.course_list_milky_white)

        // Load arguments to the View Model
        viewModel.loadClassroom(args.args)

        // View pager with assignments
        adapter = ClassroomPagerAdapter(
            activity = this,
            // Reading the factory fails early when it was not injected
            fragments = classroomPagerFragmentFactory.let {
                listOf(
                    AssignmentsFragment().apply {
                        // Both pages share the classroom id and language code and differ only in
                        // type, which configureTab later uses for the tab title.
                        arguments = AssignmentsFragmentArgs(
                            classroomId = args.args.id,
                            languageCode = args.args.targetLanguage.code,
                            type = AssignmentsType.OPEN
                        ).toBundle()
                    },

                    AssignmentsFragment().apply {
                        arguments = AssignmentsFragmentArgs(
                            classroomId = args.args.id,
                            languageCode = args.args.targetLanguage.code,
                            type = AssignmentsType.CLOSED
                        ).toBundle()
                    }
                )
            }
        )

        // region Initialize ViewBinding
        val binding = DataBindingUtil.setContentView<ClassroomActivityBinding>(this, R.layout.activity_classroom)
        this.currentBinding = binding

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.viewPager.adapter = adapter

        // Binds the view model's timer state to the timer overlay view, with the animation played
        // through suspendedAnimationRunner.
        bindStateAnimation(viewModel.timer, binding.timerOverlay.root, suspendedAnimationRunner)

        // Collected for the activity's lifecycle; each close event finishes the screen and each
        // settings event shows a new menu sheet.
        launchOnLifecycle { viewModel.closeEvents.collect { finish() } }
        launchOnLifecycle { viewModel.settingsEvents.collect { ClassroomMenuFragment().show(supportFragmentManager, null) } }

        // Link the ViewPager to the Tabs
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // Toolbar configuration
        val hasSubscription = viewModel.hasSubscription.value

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The subscription flag is a single snapshot taken at creation, so the settings menu is
        // added or left out for the life of this activity even if the value later changes.
        if (hasSubscription) {
            binding.toolbar.inflateMenu(R.menu.classroom)
            binding.toolbar.setOnMenuItemClickListener {
                // Only the settings item is handled and returns true as consumed; any other id
                // returns false, so the toolbar treats it as unhandled.
                return@setOnMenuItemClickListener when (it.itemId) {
                    R.id.menu_classroom_settings -> {
                        viewModel.onSettingsClick()
                        true
                    }

                    else -> false
                }
            }
        }

        // Adjust the end padding depending on the availability of the menu option
        val endPadding = when (hasSubscription) {
            // With the menu shown, the title gets the padding meant for a toolbar with an action;
            // otherwise it gets the padding for a toolbar with none.
            true -> R.dimen.toolbar_xpan_title_end_padding
            else -> R.dimen.toolbar_xpan_no_action_title_end_padding
        }
        // Only the right padding changes; getDimension gives pixels as a float, which toInt
        // truncates, and the other three sides keep their current values.
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            binding.toolbar.paddingTop,
            binding.toolbar.resources.getDimension(endPadding).toInt(),
            binding.toolbar.paddingBottom,
        )
        // endregion
    }

    override fun onDestroy() {
        // Detaches the adapter from the pager and drops the reference before teardown; the unwrap
        // relies on setContentView in onCreate having set the binding.
        currentBinding!!.viewPager.adapter = null
        adapter = null

        super.onDestroy()
    }
}
