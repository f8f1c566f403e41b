/*
 * Hosts the settings screen: it applies the enter transition and status bar colours, sets the
 * content layout, then reacts to view model events. Activity results are forwarded to the view
 * model tagged as coming from SourceScreen.SETTINGS. When the view model emits on finishEvents,
 * the activity finishes, and finish() always plays the closing transition.
 */
package com.belriria.student.feature.dashboard.settings.parent

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySettingsBinding
import auth.login.ActivityHelper
import auth.login.SourceScreen
import com.belriria.student.architecture.base.BaseActivity
import com.belriria.student.R
import lifecycle.launchWhenStarted as launchInActivity
import javax.inject.Inject
import settings.SettingsActivityViewModel
import ui.setStatusBarColor
import ui.setStatusBarIconsColor
import ui.overridePendingTransition

class SettingsActivity : BaseActivity() {

    private var currentBinding: ActivitySettingsBinding? = null

    @Inject
    override lateinit var viewModel: SettingsActivityViewModel

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun provideViewModel() = viewModel

    override fun finish() {
        super.finish()
        // Called after super.finish() so this transition replaces the default closing animation.
        overridePendingTransition(R.anim.fade_bring_in, R.anim.theme_button_exit, finishing = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model sees the result first, together with this activity and the SETTINGS
        // source; super then passes it on to attached fragments.
        provideViewModel().handleActivityResult(SourceScreen.SETTINGS, this, requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.anim.theme_button_enter,
            R.anim.theme_button_exit,
            R.anim.fade_bring_in,
            R.anim.fade_out
        )
        setStatusBarColor(R.color.colorWhite)
        setStatusBarIconsColor(R.color.colorDarkGray)
        // The activity is the lifecycle owner, so observable data bound in the layout updates only
        // while the activity is active.
        currentBinding = DataBindingUtil.setContentView<ActivitySettingsBinding>(this, R.layout.activity_settings).apply {
            lifecycleOwner = this@SettingsActivity
        }
        observeBaseEvents(provideViewModel().baseEvents)

        launchInActivity {
            // Each finish event ends the activity, through the overridden finish() and its
            // transition.
            provideViewModel().finishEvents.collect { finish() }
        }
        ActivityHelper.attach(this)
    }
}
