/*
 * Base for activities. It injects fields before the activity is created and offers helpers to
 * restart the screen and to keep an event flow collected.
 */
package com.belriria.student.architecture.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import kotlinx.coroutines.flow.Flow
import lifecycle.launchWhenStarted

/** An activity injected through dagger-android before it is created. */
abstract class BaseActivity : AppCompatActivity() {
    abstract val viewModel: Any

    open fun provideViewModel(): Any = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before restored
        // fragments are created.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /** Starts this screen again from its intent. */
    open fun reload() {
        // Finishing and then starting the same intent replaces this screen with a fresh instance.
        finish()
        startActivity(intent)
    }

    /**
     * Each value is collected and dropped. The point is to keep the flow running.
     */
    fun observeBaseEvents(events: Flow<*>) = launchWhenStarted { events.collect {} }
}
