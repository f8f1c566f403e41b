/*
 * Base for bottom sheets. Dagger fills its fields on attach. It gives child fragments an injector,
 * falling back to the application's. It can keep an event flow collected for as long as the view
 * lives.
 */
package com.belriria.student.architecture.base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.Flow
import lifecycle.launchOnViewLifecycle

/** A bottom sheet (its dialog is a BottomSheetDialog) injected through dagger-android when attached. */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {
    /**
     * When children ask for an injector, this one is used if set, and childFragmentInjector only
     * if it is null.
     */
    @JvmField var androidInjector: DispatchingAndroidInjector<Any>? = null
    @JvmField var childFragmentInjector: DispatchingAndroidInjector<Any>? = null
    /**
     * lateinit: reading it before injection throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var sessionManager: Any? = null
    @JvmField var analytics: Any? = null

    abstract val viewModel: Any

    open fun provideViewModel(): Any = viewModel

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so fields are ready for every later lifecycle
        // callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = childInjector(this, androidInjector ?: childFragmentInjector)

    /**
     * Each value is collected and dropped. The point is to keep the flow running.
     */
    fun observeBaseEvents(events: Flow<*>) = launchOnViewLifecycle { events.collect {} }
}
