/*
 * Starts a backend server on port 0 and points ApiUrls at its URL before App.onCreate runs.
 * Because this happens before super.onCreate, the component is built against that server.
 */
package com.belriria.student.feature.dashboard.learn

import app.config.ApiUrls
import com.belriria.student.App
import stubs.server.BackendServer

/** The app with a fresh backend stand-in, its base URLs pointed there before the app component is made. */
class LearnTestApp : App() {
    lateinit var server: BackendServer

    override fun onCreate() {
        server = BackendServer.start(0)
        ApiUrls.pointAt(server.url())
        super.onCreate()
    }
}
