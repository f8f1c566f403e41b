/*
 * Full-screen browser for the URL given in its navigation arguments. onCreate sets the slide
 * transition and bar colors, inflates the layout through data binding, configures the WebView and
 * loads the URL. Page progress is forwarded to the binding, and finish plays the opposite slide
 * when the screen closes.
 */
package com.belriria.student.feature.web_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import com.belriria.student.R
import app.databinding.ActivityWebViewBinding
import navigation.WebViewActivityArgs
import ui.setNavigationBarColor
import ui.setStatusBarColor
import ui.setTransition

internal class WebViewActivity : AppCompatActivity() {

    private val args: WebViewActivityArgs by navArgs()

    private var currentBinding: ActivityWebViewBinding? = null
    private val binding get() = currentBinding!!

    override fun finish() {
        super.finish()
        setTransition(
            enterAnim = R.anim.h_slide_in_left,
            exitAnim = R.anim.h_slide_out_right,
            useRoot = true,
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransition(
            enterAnim = R.anim.h_slide_in_right,
            exitAnim = R.anim.h_slide_out_left,
        )
        setNavigationBarColor(R.color.web_view_navigation_bar)
        setStatusBarColor(R.color.web_view_status_bar)
        currentBinding = DataBindingUtil.setContentView<ActivityWebViewBinding>(this, R.layout.activity_web_view)
        with(binding) {
            webView.apply {
                // With any WebViewClient set, links open inside this WebView instead of being
                // handed to another app.
                webViewClient = object : WebViewClient() {}
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // this@with is the binding, so each progress value from 0 to 100 goes to
                        // its progress variable.
                        this@with.setProgress(newProgress)
                    }
                }
                settings.defaultTextEncodingName = "UTF-8"
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                settings.allowFileAccess = true
                loadUrl(args.url)
            }
        }
    }
}
