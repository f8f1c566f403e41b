package com.belriria.student.feature.dashboard.learn

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.config.ApiUrls
import com.belriria.student.App
import com.belriria.student.R
import stubs.server.BackendServer

/** Hosts the Learn tab's graph, as the dashboard will, until the dashboard shell is in. */
class LearnHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Belriria)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.learn_host })
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.learn_navigation)
            supportFragmentManager.beginTransaction().replace(R.id.learn_host, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }

    val navHost get() = supportFragmentManager.findFragmentById(R.id.learn_host) as NavHostFragment
}

/** The app with a fresh backend stand-in, its base URLs pointed there before the app component is made. */
class LearnTestApp : App() {
    lateinit var server: BackendServer

    override fun onCreate() {
        server = BackendServer.start(0)
        ApiUrls.pointAt(server.url())
        super.onCreate()
    }
}
