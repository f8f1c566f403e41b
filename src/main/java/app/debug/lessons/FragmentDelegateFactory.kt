/*
 * A single Function2 whose behaviour is fixed by the kind it was built with: it either builds a
 * binding view holder for one screen's list or handles one callback for a specific fragment. Kinds
 * 0 and 2 build holders from a parent ViewGroup alone, while 7, 8 and the default also take a view
 * type in p2. Kinds 1, 3, 4, 5 and 6 react to a touch, a fragment result, an answer tap and a link
 * span. Every branch casts target and arguments to the types it expects, so pairing a kind with
 * the wrong target throws ClassCastException only when invoked.
 */
package app.debug.lessons

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.elviren.AnswerItem
import app.wordpuzzle.OnboardingListener
import classroom.ClassroomClickListener
import com.belriria.student.feature.choice_dialog.Choice
import com.belriria.student.feature.classroom.class_list.ClassroomClassListClickListener
import com.belriria.student.feature.classroom.class_list.ClassroomClassListFragment
import com.belriria.student.feature.dashboard.learning.exercise.drag_and_drop.DragAndDropFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideFragment
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsFragment
import com.belriria.student.feature.dashboard.settings.ui_mode_switcher.UiModeSwitcherFragment
import com.belriria.student.feature.debug.lessons.DebugLessonsFragment
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemFragment
import com.belriria.student.feature.onboarding.welcome.WelcomeFragment
import compat.BundleChoiceReader
import app.databinding.ItemClassroomJoinButtonBinding as ClassPracticeMessageItemBinding
import draganddrop.DragAndDropItemListener
import practicelessons.PracticeLessonLayouts
import app.adapter.BindingItemViewHolder
import adapters.ItemCallback
import settings.SettingsItemLayouts
import spans.ColorUrlSpan
import com.belriria.student.R

/**
 * Any kind outside 0 to 8 falls through to the settings-list holder branch.
 */
class FragmentDelegateFactory(private val target: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("DEPRECATION")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> createDebugListDelegate(p1 as ViewGroup)
            1 -> {
                val view = p1 as View
                val event = p2 as MotionEvent
                // performClick runs on every touch event, before the hit test and whether or not
                // the touch lands inside the target.
                view.performClick()
                // Touches inside the target's visible area are passed on to its root view
                val rect = Rect()
                val touchTarget = target as View
                touchTarget.getGlobalVisibleRect(rect)
                // Raw coordinates are truncated to Int before the check, so a rawX of 120.9 is
                // tested as 120.
                if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    touchTarget.rootView.dispatchTouchEvent(event)
                    // The Boolean result reports whether the event was forwarded to the target's
                    // root view.
                    true
                } else {
                    false
                }
            }
            2 -> createDragAndDropDelegate(p1 as ViewGroup)
            // Reads a Choice from a fragment result bundle. On API 33 and later it is read through
            // BundleChoiceReader. Older releases use the untyped getParcelable, which is why the
            // deprecation warning is suppressed, and drop any stored value that is not a Choice.
            3 -> (target as OnboardingItemFragment)
                .let { fragment ->
                    val bundle = p2 as Bundle
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        BundleChoiceReader.read(bundle) as Parcelable?
                    } else {
                        val stored = bundle.getParcelable<Parcelable>("CHOICE")
                        if (stored !is Choice) null else stored
                    }
                    // A null here, meaning the key is missing or holds the wrong type, skips the
                    // view model call, and the branch returns Unit in both cases.
                    val choice = parcelable as Choice?
                    if (choice != null) {
                        fragment.viewModel.onChoiceSelected(choice)
                    }
                    Unit
                }
            // Only the tapped answer's id reaches the listener, not the whole item.
            4 -> (target as OnboardingListener).onAnswerSelected((p1 as AnswerItem).id)
            // Uses the same bundle-reading steps as kind 3, but the choice goes to the shared view
            // model's confirm handler.
            5 -> (target as WelcomeFragment)
                .let { fragment ->
                    val bundle = p2 as Bundle
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        BundleChoiceReader.read(bundle) as Parcelable?
                    } else {
                        val stored = bundle.getParcelable<Parcelable>("CHOICE")
                        if (stored !is Choice) null else stored
                    }
                    val choice = parcelable as Choice?
                    if (choice != null) {
                        fragment.sharedViewModel.onChoiceConfirmed(choice)
                    }
                    Unit
                }
            // Restyles one link in place: the existing URLSpan's range is looked up and a
            // ColorUrlSpan is set over that same range with flags 0. requireContext throws
            // IllegalStateException if the fragment is not attached.
            6 -> (target as ConversationGuideFragment)
                .let { fragment ->
                    val htmlText = p1 as SpannableStringBuilder
                    val urlSpan = p2 as URLSpan
                    val spanStart = htmlText.getSpanStart(urlSpan)
                    val spanEnd = htmlText.getSpanEnd(urlSpan)
                    val contextNonNull = fragment.requireContext()
                    val colorUrlSpan = ColorUrlSpan(null, contextNonNull, R.color.conversation_guide_link, R.font.stats_ticker, true)
                    htmlText.setSpan(colorUrlSpan, spanStart, spanEnd, 0)
                }
            // The view type arrives boxed as a Number and is converted with toInt, so any numeric
            // box is accepted.
            7 -> createClassroomListDelegate(p1 as ViewGroup, (p2 as Number).toInt())
            8 -> createPracticeLessonDelegate(p1 as ViewGroup, (p2 as Number).toInt())
            else -> createSettingsListDelegate(p1 as ViewGroup, (p2 as Number).toInt())
        }
    }

    /**
     * Builds the debug lesson row holder, with the debug fragment wrapped as its item callback.
     */
    private fun createDebugListDelegate(parent: ViewGroup): Any {
        val fragment = target as DebugLessonsFragment
        return BindingItemViewHolder(parent, R.layout.item_debug_lesson, null, ItemCallback(fragment, 0))
    }

    private fun createDragAndDropDelegate(parent: ViewGroup): Any {
        val fragment = target as DragAndDropFragment
        return BindingItemViewHolder(parent, R.layout.expression_favourite_view, null, DragAndDropItemListener(fragment))
    }

    /**
     * The layout is chosen by SettingsItemLayouts from the view type, and the UI mode switcher
     * fragment receives the item callbacks.
     */
    private fun createSettingsListDelegate(parent: ViewGroup, viewType: Int): Any {
        val layoutId = SettingsItemLayouts.layoutFor(viewType)
        val fragment = target as UiModeSwitcherFragment
        return BindingItemViewHolder(parent, layoutId, null, ItemCallback(fragment, 6))
    }

    private fun createClassroomListDelegate(parent: ViewGroup, viewType: Int): Any {
        val fragment = target as ClassroomClassListFragment
        // View type 0 maps to the class row, 1 to the join button and 2 to the shimmer
        // placeholder. Any other value throws IllegalStateException.
        val layoutId = when (viewType) {
            0 -> R.layout.item_classroom_class
            1 -> R.layout.item_classroom_join_button
            2 -> R.layout.item_classroom_class_shimmer
            else -> throw IllegalStateException("Invalid classroom class list item type")
        }
        // Only a holder whose binding is the join-button binding, imported under an alias, gets a
        // click handler on its loadingButton. For view types 0 and 2 the safe cast yields null and
        // nothing extra is attached.
        val holder = BindingItemViewHolder(parent, layoutId, null, ClassroomClassListClickListener(fragment))
        (holder.binding as? ClassPracticeMessageItemBinding)?.loadingButton?.setOnClick(ClassroomClickListener(fragment))
        return holder
    }

    /**
     * As with the settings list, the layout comes from a lookup keyed by view type.
     */
    private fun createPracticeLessonDelegate(parent: ViewGroup, viewType: Int): Any {
        val layoutId = PracticeLessonLayouts.layoutFor(viewType)
        val fragment = target as PracticeLessonsFragment
        return BindingItemViewHolder(parent, layoutId, null, ItemCallback(fragment, 4))
    }
}
