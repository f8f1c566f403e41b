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
import androidx.core.widget.NestedScrollView

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment
import com.belriria.student.feature.onboarding.OnboardingActivity
import com.belriria.student.feature.onboarding.onboarding_sales.OnboardingSalesFragment
import com.belriria.student.model.learning.expression.Expression

/**
 * One listener object serves several callback interfaces. `callback` is cast to whatever each
 * method needs, and `targetType` picks the receiver where a method has more than one. A mismatched
 * pair throws ClassCastException.
 */
class ActionCallback(val callback: Any?, val targetType: Int) : E0.Q_2.e_2,
    E0.e.a_2, androidx.fragment.app.x_2, NestedScrollView.OnScrollChangeListener, R1.e_2.c_2, Continuation<Any?, Any?> {
    override fun a(o: Any?) {
        // The cast allows null. Branch 1 never reads the result, but the other branch dereferences
        // it with `!!`, so a null result there throws.
        val result = o as ActivityResult?
        when (targetType) {
            1 -> {
                (callback as OnboardingActivity).viewModel.onActivityResultReceived()
            }
            else -> {
                // Only RESULT_OK reaches the sales view model; canceled and other result codes are
                // ignored.
                if (result!!.resultCode == Activity.RESULT_OK) {
                    (callback as OnboardingSalesFragment).viewModel.onActivityResultOk()
                }
            }
        }
    }
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        (callback as Ab.p_2).r(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }

    // Copies name and callback into a new configuration that uses the no-backup directory and allows data loss on recovery.
    override fun c(configuration: R1.e_2.b_2): R1.e_2 {
        // `callback` must be a Context here, since the builder is created from it.
        val context = callback as Context
        val builder = R1.e_2.b_2.a_2(context)
        builder.d(configuration.b)
        builder.c(configuration.c)
        builder.e()
        builder.a()
        val built = builder.b()
        return S1.d_2(built.a, built.b, built.c, built.d, built.e)
    }

    override fun d(
        inputContentInfo: W.f_2,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        var extras = opts
        // Flag 1 asks for the content permission before the content is passed on.
        if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
            try {
                // If the permission request throws, the content is refused by returning false
                // rather than being passed on without access.
                inputContentInfo.d()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val linkUri = inputContentInfo.e() as Parcelable
            // The caller's `opts` is copied, not modified. A null `opts` gets a fresh Bundle.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", linkUri)
        }
        val clip = ClipData(inputContentInfo.b(), ClipData.Item(inputContentInfo.a()))
        val builder = R.c_2.a_2(clip, 2)
        builder.d(inputContentInfo.c())
        builder.b(extras)
        // Returns true only when the dispatch returns null; any non-null return reports false.
        return R.H_2.l(callback as View, builder.a()) == null
    }

    override fun j(bundle: Bundle, requestKey: String) {
        when (targetType) {
            4 -> {
                // API 33 and later use the typed read. Older levels use the deprecated lookup with
                // a safe cast, so a value of another type becomes null and is skipped.
                val expression = if (Build.VERSION.SDK_INT >= 33) {
                    R8.a_2.e(bundle) as Parcelable?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("expression") as? Expression
                } as Expression?
                if (expression != null) {
                    (callback as FlashCardsPagerFragment).viewModel.onExpressionResult(expression)
                }
            }
            else -> {
                (callback as LessonItemContainerFragment).viewModel.updateCurrentCard(bundle.getLong("FLASH_CARDS_PAGER_CURRENT_ITEM"))
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Copies the task outcome into the completion source. A failed task with a null exception
        // sets nothing. The continuation's own return is always null.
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
