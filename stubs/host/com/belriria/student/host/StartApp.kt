/*
 * Drives the app through Robolectric's main looper while keeping its own back stack in opened,
 * whose last entry is the screen that each step acts on and that idle draws and show prints. idle
 * runs 125 looper steps of 16 ms, 2 s in all, and sleeps 100 ms of real time at steps 0, 12, …,
 * 120 (eleven sleeps, 1.1 s), so replies from other threads can arrive. After each step, sign-in
 * intents are answered in place and the first other started intent is opened or printed; asked
 * holds each result request until its activity finishes and the screen returns to the caller.
 */
package com.belriria.student.host

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.ApiUrls
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import stubs.server.BackendServer
import stubs.server.SignInServices
import java.io.File
import java.time.Duration

/**
 * The start host (not a test; run with `mvn -q -Pstart test -Dtap=...`): starts the backend stand-in on a loopback
 * port, points the app's base URLs at it, opens the manifest's launcher activity under Robolectric, prints each screen
 * (visible texts with their view id names), saves it as PNG under target/start, then performs the steps of -Dtap,
 * comma-separated: an id name or a visible text to tap (a view drawn fully transparent is neither printed nor
 * tapped), `id=text` to type into a field, `back` for the back key, `shake` to shake the device (its accelerometer
 * reads 3 g), `hold:id` to hold a view (touch down, 2 s, touch up).
 * Activities the app starts, dialogs and bottom sheets are followed, the activity beneath paused and stopped, and
 * restarted when it gets the screen back, with the result of the finished one where it asked for one (a new task that
 * clears the old one ends them all); sign-in screens are answered by their stand-ins; an intent for an outside
 * app (no component) is printed and the screen stays. The manifest's permissions are granted, except those that
 * -Dbelriria.denied names (e.g. RECORD_AUDIO).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors get() = app.getSystemService(SensorManager::class.java)
    /** The opened activities, the one on screen last. */
    private val opened = mutableListOf<ActivityController<out Activity>>()
    /** A bitmap of each window size that a frame is drawn into. */
    private val frames = mutableMapOf<Pair<Int, Int>, Bitmap>()
    /**
     * 2 s of the app's time, in steps that give the stand-in's replies (real time, other threads) time to arrive; the
     * windows on screen are drawn each 16 ms of it, as a device draws each frame (MotionLayout moves on when drawn).
     */
    private fun idle() = repeat(125) { frame ->
        if (frame % 12 == 0) Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        opened.lastOrNull()?.get()?.let(::roots).orEmpty().filter { it.width > 0 && it.height > 0 }.forEach { root ->
            root.draw(Canvas(frames.getOrPut(root.width to root.height) {
                Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            }))
        }
    }

    companion object {
        private var server: BackendServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(0).also { ApiUrls.pointAt(it.url()) }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server?.stop() ?: Unit
    }

    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // the manifest's permissions are granted, as if the user had allowed them, except those -Dbelriria.denied names
        val denied = System.getProperty("belriria.denied").orEmpty().split(',').map { it.trim() }
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions.orEmpty().filter { it.substringAfterLast('.') !in denied }.toTypedArray())
        open(launch)
        // an activity started for a result: the one that asked and its request, which gets the result when it finishes
        val asked = mutableMapOf<Activity, Pair<Activity, Intent>>()
        val shots = File(System.getProperty("shots") ?: "target/start").apply { mkdirs() }
        show(opened.last().get(), "start", File(shots, "screen-0.png"))
        System.getProperty("tap").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, step ->
                val activity = opened.last().get()
                when {
                    // the back key goes to the topmost window: a shown dialog (which ignores it unless cancelable), else the activity
                    step == "back" -> dialogs(activity).lastOrNull()?.onBackPressed() ?: activity.onBackPressed()
                    step == "shake" -> shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                        sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), floatArrayOf(0f, 0f, 3 * SensorManager.GRAVITY_EARTH)).build())
                    step.startsWith("hold:") -> hold(find(activity, step.removePrefix("hold:")) ?: error("hold: no view '$step'"))
                    '=' in step -> {
                        val (id, text) = step.split('=', limit = 2)
                        (find(activity, id) as? EditText ?: error("type: no field '$id'")).setText(text)
                    }
                    else -> (find(activity, step) ?: error("tap: no view with id or text '$step'")).performClick()
                }
                idle()
                // each activity the app started, with its request code (-1 where no result was asked for)
                var started = shadowOf(activity).nextStartedActivityForResult
                while (started != null) {
                    // a sign-in screen (Google, Facebook) is answered by its stand-in; any other activity opens
                    val signIn = SignInServices.answer(activity, started.intent, false) ?: break
                    shadowOf(activity).receiveResult(started.intent, signIn.resultCode, signIn.resultData)
                    idle()
                    started = shadowOf(activity).nextStartedActivityForResult
                }
                val next = started?.intent
                when {
                    next == null -> {}
                    // an outside app (browser, share sheet, mail, store page): its intent is the step's result
                    next.component == null -> println("== outside app: ${next.action} ${next.dataString.orEmpty()}" +
                        (next.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                            ?.let { " (${it.action} ${it.dataString.orEmpty()} ${it.extras ?: ""})" } ?: ""))
                    else -> {
                        // the activity beneath pauses, the new one opens, then the one beneath stops (or ends, if it finished)
                        val beneath = opened.last().pause()
                        open(next)
                        started?.takeIf { it.requestCode >= 0 }?.let { asked[opened.last().get()] = activity to it.intent }
                        if (beneath.get().isFinishing) opened.remove(beneath.stop().destroy()) else beneath.stop()
                        // a new task that clears the old one ends every activity beneath
                        if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (opened.size > 1) opened.removeAt(0).destroy()
                    }
                }
                // a finished activity gives the screen back to the one beneath it, which restarts and resumes
                if (opened.size > 1 && opened.last().get().isFinishing) {
                    val done = opened.removeLast().pause()
                    while (opened.size > 1 && opened.last().get().isFinishing) opened.removeLast().destroy()
                    opened.last().restart()
                    asked.remove(done.get())?.takeIf { it.first === opened.last().get() }?.let { (to, request) ->
                        shadowOf(to).receiveResult(request, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
                    }
                    opened.last().resume()
                    done.stop().destroy()
                    idle()
                }
                show(opened.last().get(), "after $step", File(shots, "screen-${i + 1}.png"))
            }
    }

    /** Opens the intent's activity on top of the opened ones. */
    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        opened += Robolectric.buildActivity(cls, intent).setup()
        idle()
    }

    /** Touch down at the view's centre, 2 s of the app's time, touch up. */
    private fun hold(v: View) {
        val xy = IntArray(2).also(v::getLocationInWindow)
        fun touch(action: Int) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
            xy[0] + v.width / 2f, xy[1] + v.height / 2f, 0).also { v.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN)
        idle()
        touch(MotionEvent.ACTION_UP)
    }

    /** Each shown dialog of the activity (dialog fragments, bottom sheets, plain dialogs), the topmost last. */
    private fun dialogs(activity: Activity): List<Dialog> {
        fun dialogs(fragments: List<Fragment>): List<Dialog> = fragments.flatMap { f ->
            listOfNotNull((f as? DialogFragment)?.dialog?.takeIf { it.isShowing }) + dialogs(f.childFragmentManager.fragments)
        }
        val fromFragments = dialogs((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty())
        val latest = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !in fromFragments && ownedBy(it, activity) }
        return fromFragments + listOfNotNull(latest)
    }

    /** The activity's window, then each shown dialog's. */
    private fun roots(activity: Activity): List<View> = listOf(activity.window.decorView) + dialogs(activity).map { it.window!!.decorView }

    private fun ownedBy(dialog: Dialog, activity: Activity) =
        generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }

    private fun find(activity: Activity, target: String): View? {
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        // a shown dialog is modal: only the topmost window takes taps, holds and typing
        val roots = listOf(roots(activity).last())
        if (id != 0) roots.firstNotNullOfOrNull { root ->
            root.findViewById<View>(id)?.takeIf { v -> v.isShown && generateSequence(v) { it.parent as? View }.none { it.alpha == 0f } }
        }?.let { return it }
        return roots.flatMap(::visible).firstOrNull { it is TextView && it.text.toString() == target }
            ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable } ?: it }
    }

    /** The views a user can see: shown, and not drawn fully transparent (alpha 0, themselves or a parent). */
    private fun visible(v: View): List<View> {
        if (!v.isShown || v.alpha == 0f) return emptyList()
        val self = if (v.getGlobalVisibleRect(Rect()) || v is WebView) listOf(v) else emptyList()
        return self + if (v is ViewGroup) (0 until v.childCount).flatMap { visible(v.getChildAt(it)) } else emptyList()
    }

    private fun idName(v: View): String =
        if (v.id == View.NO_ID) "-" else runCatching { app.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}")

    private fun show(activity: Activity, title: String, png: File) {
        println("== $title: ${activity.javaClass.name}")
        roots(activity).forEachIndexed { n, root ->
            if (n > 0) println("  -- dialog")
            val shown = visible(root).filter { v ->
                (v as? TextView)?.text?.isNotBlank() == true || (v.isClickable && v.id != View.NO_ID) || v is WebView
            }.map { v -> v to Rect().also { v.getGlobalVisibleRect(it) } }
                .sortedWith(compareBy({ it.second.top }, { it.second.left }))
            for ((v, r) in shown) {
                // Robolectric has no browser engine: a web view is never laid out or drawn, its page's address stands for it
                val text = (v as? TextView)?.text?.toString() ?: (v as? WebView)?.url.orEmpty()
                println("  %-5s %4d,%-4d %-28s %s%s".format(if (v.isClickable) "[tap]" else "", r.left, r.top, idName(v),
                    if (text.isBlank()) "" else "\"$text\"", if (v is TextView) "" else "  <${v.javaClass.simpleName}>"))
            }
        }
        val root = roots(activity).last()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  png: ${png.path} (${root.width}x${root.height})")
    }
}
