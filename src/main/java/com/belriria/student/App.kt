/*
 * Creates the dependency component when the application starts and gives dagger-android its
 * injector.
 */
package com.belriria.student

import android.app.Application
import app.di.fragment.AppComponentImpl
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/** The application: creates the app component, whose injector injects every activity and fragment. */
open class App : Application(), HasAndroidInjector {
    /**
     * Set in onCreate. Reading it before then throws.
     */
    lateinit var component: AppComponentImpl
        private set

    override fun onCreate() {
        super.onCreate()
        component = AppComponentImpl(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = component.androidInjector()
}
