/*
 * Hosts the debug screen. onCreate inflates the activity_debug layout through data binding, then
 * hands the injected DebugViewModel to the binding so layout expressions can read it. The same
 * injected instance is returned to the base class through provideViewModel.
 */
package com.belriria.student.feature.debug

import com.belriria.student.architecture.base.BaseActivity
import base.BaseViewModel
import androidx.databinding.DataBindingUtil
import com.belriria.student.R
import analytics.Analytics as EventLogger
import app.databinding.ActivityDebugBinding
import com.belriria.student.toast.ToastManager
import android.os.Bundle
import javax.inject.Inject

class DebugActivity : BaseActivity() {

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    override lateinit var viewModel: DebugViewModel

    @Inject
    lateinit var eventLogger: EventLogger

    private var currentBinding: ActivityDebugBinding? = null

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityDebugBinding>(this, R.layout.activity_debug)
        currentBinding = binding

        // A lifecycle owner lets observable data read by the layout refresh the views only while
        // this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }
}
