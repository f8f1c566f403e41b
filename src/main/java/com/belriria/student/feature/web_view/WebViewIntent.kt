package com.belriria.student.feature.web_view

import android.content.Context
import android.content.Intent
import navigation.WebViewActivityArgs

/** Opens the in-app browser at the url. */
fun webViewIntent(context: Context, url: String): Intent =
    Intent(context, WebViewActivity::class.java).putExtras(WebViewActivityArgs(url).toBundle())
