/*
 * Bundles six unrelated callback interfaces into one class, each of which treats the stored
 * `callback` as the receiver it needs and casts it on every call. Activity and fragment results
 * are routed by `targetType` to one of two view models each. The SQLite factory method rebuilds
 * the incoming configuration around a Context taken from `callback`. Committed IME content is
 * repackaged as a ContentInfoCompat and handed to the view's receive-content pipeline. A finished
 * Play Services Task has its outcome copied into a TaskCompletionSource.
 */
package app.callbacks

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.BundleCompat
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentResultListener
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment
import com.belriria.student.feature.onboarding.OnboardingActivity
import com.belriria.student.feature.onboarding.onboarding_sales.OnboardingSalesFragment
import com.belriria.student.model.learning.expression.Expression

/**
 * An instance only works through the method whose receiver type `callback` actually has. Calling
 * any other method casts `callback` to an unrelated type and throws ClassCastException.
 */
class ActionCallback(val callback: Any?, val targetType: Int) : InputConnectionCompat.OnCommitContentListener,
    ActivityResultCallback<Any?>, FragmentResultListener, NestedScrollView.OnScrollChangeListener, SupportSQLiteOpenHelper.Factory, Continuation<Any?, Any?> {
    override fun onActivityResult(o: Any?) {
        // The result is cast as nullable. Only the non-1 branch dereferences it, with `!!`, so a
        // null result throws there but is ignored for targetType 1.
        val result = o as ActivityResult?
        when (targetType) {
            // targetType 1 notifies the onboarding activity's view model whatever the result code.
            // Every other value reaches the sales fragment's view model only when the result is
            // RESULT_OK.
            1 -> {
                (callback as OnboardingActivity).viewModel.onActivityResultReceived()
            }
            else -> {
                if (result!!.resultCode == Activity.RESULT_OK) {
                    (callback as OnboardingSalesFragment).viewModel.onActivityResultOk()
                }
            }
        }
    }
    /**
     * Passes the view and the four scroll values in the same order to the stored five-argument
     * function and discards its return value.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        (callback as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }

    // Copies name and callback into a new configuration that uses the no-backup directory and allows data loss on recovery.
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // `callback` must be a Context. The new builder is seeded with it, so the context inside
        // the incoming configuration is not carried over.
        val context = callback as Context
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        builder.name(configuration.name)
        builder.callback(configuration.callback)
        builder.noBackupDirectory(true)
        builder.allowDataLossOnRecovery(true)
        val built = builder.build()
        // The returned helper comes from the framework factory, built from the rewritten
        // configuration rather than the one passed in.
        return FrameworkSQLiteOpenHelperFactory().create(built)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // `extras` starts as the caller's bundle. It is replaced by a copy before any key is
        // added, so `opts` itself is never modified.
        var extras = opts
        // The read-URI-permission flag asks for the content permission before the content is passed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // `unwrap()` yields the platform content-info object. It is cast to Parcelable so it
            // can be stored in the extras under the androidx key.
            val linkUri = inputContentInfo.unwrap() as Parcelable
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", linkUri)
        }
        // The clip holds only the content URI. The link URI is attached separately on the
        // ContentInfo builder.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(extras)
        // performReceiveContent returns whatever part of the payload was not consumed. A null
        // return means the view took all of it, which is reported to the input method as success.
        return ViewCompat.performReceiveContent(callback as View, builder.build()) == null
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // targetType 4 reads an Expression and forwards it only when one is found. Any other value
        // forwards the long under FLASH_CARDS_PAGER_CURRENT_ITEM, which Bundle.getLong returns as
        // 0 when the key is absent.
        when (targetType) {
            4 -> {
                // From API 33 the typed BundleCompat lookup is used. Older releases use the
                // untyped getter with a safe cast, so a value of another type yields null and is
                // skipped, not thrown.
                val expression = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleCompat.getParcelable(bundle, "expression", Expression::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("expression") as? Expression
                }
                if (expression != null) {
                    (callback as FlashCardsPagerFragment).viewModel.onExpressionResult(expression)
                }
            }
            else -> {
                (callback as LessonItemContainerFragment).viewModel.updateCurrentCard(bundle.getLong("FLASH_CARDS_PAGER_CURRENT_ITEM"))
            }
        }
    }

    /**
     * Copies a successful task's result into the completion source, or a failed task's exception.
     * A task that is not successful and has no exception, such as a cancelled one, leaves the
     * source unset. The return value is always null.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            (callback as TaskCompletionSource<Any?>).setResult(task.result)
        } else {
            task.exception?.let {
                (callback as TaskCompletionSource<Any?>).setException(it)
            }
        }
        return null
    }
}
