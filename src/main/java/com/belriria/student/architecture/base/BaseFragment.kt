/*
 * Base for screens. It injects on attach, gives child fragments an injector, and keeps event flows
 * collected while the view lives. childInjector is shared with the bottom sheet base.
 */
package com.belriria.student.architecture.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.Flow
import lifecycle.launchOnViewLifecycle

/** A screen injected through dagger-android when attached; its injector sets the fields below. */
abstract class BaseFragment : Fragment(), HasAndroidInjector {
    /**
     * Used first when children ask for an injector. childFragmentInjector is used only when this
     * is null.
     */
    @JvmField var androidInjector: DispatchingAndroidInjector<Any>? = null
    @JvmField var childFragmentInjector: DispatchingAndroidInjector<Any>? = null
    /**
     * lateinit: reading it before onAttach has injected the fragment throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var sessionManager: Any? = null

    abstract val viewModel: Any

    open fun provideViewModel(): Any = viewModel

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so fields are ready for every later lifecycle
        // callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * If neither field is set, the application must implement HasAndroidInjector or the cast
     * throws. requireActivity throws if the fragment is detached.
     */
    override fun androidInjector(): AndroidInjector<Any> = childInjector(this, androidInjector ?: childFragmentInjector)

    /**
     * Each value is collected and dropped. The point is to keep the flow running.
     */
    fun observeBaseEvents(events: Flow<*>) = launchOnViewLifecycle { events.collect {} }

    fun observeEvents(events: Flow<*>) = observeBaseEvents(events)
}

/** The screen's own injector, or the application's when its injector gave it none. */
internal fun childInjector(fragment: Fragment, own: AndroidInjector<Any>?): AndroidInjector<Any> =
    own ?: (fragment.requireActivity().application as HasAndroidInjector).androidInjector()
