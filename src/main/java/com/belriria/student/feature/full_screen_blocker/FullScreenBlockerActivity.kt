/*
 * Hosts UpdateVersionFragment full screen and swallows back presses. updateIntent puts the message
 * and the button label into the intent extras, and onCreate hands those extras to the fragment as
 * its arguments, on first creation only.
 */
package com.belriria.student.feature.full_screen_blocker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityFullScreenBlockerBinding
import blocker.FullScreenBlockerViewModel
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseActivity
import com.belriria.student.feature.full_screen_blocker.update_version.UpdateVersionFragment

/** A screen that blocks the app (the forced update); back does not leave it. */
class FullScreenBlockerActivity : BaseActivity() {
    override lateinit var viewModel: FullScreenBlockerViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityFullScreenBlockerBinding>(this, R.layout.activity_full_screen_blocker)
        // The callback is enabled and tied to this activity's lifecycle, and its empty handler
        // consumes every back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })
        // After recreation the fragment manager restores the fragment already added, so replacing
        // it again would only build a fresh copy and throw away its state.
        if (savedInstanceState == null) {
            // The activity's extras become the fragment's arguments unchanged, so
            // UpdateVersionFragmentArgs reads the same keys.
            supportFragmentManager.beginTransaction()
                .replace(R.id.full_screen_blocker_container, UpdateVersionFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    /**
     * The extra keys message and primaryButtonLabel must match the argument names
     * UpdateVersionFragmentArgs reads.
     */
    companion object {
        /** The forced update with its message and button label. */
        fun updateIntent(context: Context, message: String, primaryButtonLabel: String): Intent =
            Intent(context, FullScreenBlockerActivity::class.java)
                .putExtra("message", message).putExtra("primaryButtonLabel", primaryButtonLabel)
    }
}
