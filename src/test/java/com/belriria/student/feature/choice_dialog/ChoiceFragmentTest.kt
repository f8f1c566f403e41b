/*
 * Hosts ChoiceFragment in a bare FragmentActivity and checks two paths out of it: an answer
 * delivered to a listening fragment, and a clickable span in the message that starts
 * WebViewActivity. The dialog is shown through ChoiceFragment.show and found again by the tag
 * choice. Every step that posts work is followed by idling the main looper, because fragment
 * transactions and click results run there.
 */
package com.belriria.student.feature.choice_dialog

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import choice.ChoiceResultListener
import com.belriria.student.R
import com.belriria.student.feature.web_view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dialog answers the screen that listens for choices, and opens its message's links in the in-app browser. */
@RunWith(RobolectricTestRunner::class)
class ChoiceFragmentTest {
    /**
     * Runs everything queued on the paused main looper; without it the dialog would not yet be
     * attached after show, nor removed after a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun leaveLessonAnswerReachesTheListenerAndClosesTheDialog() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val lesson = Fragment()
        // commitNow attaches the listening fragment synchronously, so listen registers against a
        // fragment that is already added.
        host.supportFragmentManager.beginTransaction().add(lesson, "lesson").commitNow()
        val choices = mutableListOf<Choice>()
        ChoiceResultListener.listen(lesson) { choices += it }
        ChoiceFragment.show(host.supportFragmentManager, ChoiceType.LeaveLessonConfirmation)
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("choice") as ChoiceFragment
        assertEquals("Leave the lesson?", dialog.requireView().findViewById<TextView>(R.id.choice_title).text.toString())
        // On the leave-lesson confirmation the secondary button carries the leave answer.
        dialog.requireView().findViewById<TextView>(R.id.choice_secondary_button).performClick()
        idle()
        assertEquals(listOf(Choice.LEAVE_LESSON), choices)
        // After answering, the dialog removes itself, so the tag no longer resolves.
        assertTrue(host.supportFragmentManager.findFragmentByTag("choice") == null)
    }

    @Test
    fun consentPolicyLinkOpensTheInAppBrowser() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ChoiceFragment.show(host.supportFragmentManager, ChoiceType.MarketingAndAnalyticalConsent)
        idle()
        val message = (host.supportFragmentManager.findFragmentByTag("choice") as ChoiceFragment)
            .requireView().findViewById<TextView>(R.id.choice_message)
        val text = message.text as Spanned
        // Calls onClick on the first clickable span of the message text directly, then idles so
        // the resulting start is recorded.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(message)
        idle()
        // nextStartedActivity returns the intent the host started; its url extra carries the link
        // target.
        val browser = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, browser.component!!.className)
        assertEquals("https://example.com/privacy", browser.getStringExtra("url"))
    }
}
