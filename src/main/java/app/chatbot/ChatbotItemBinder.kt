/*
 * Binds each chat row's data binding to its model, branching on the model's runtime type: bot
 * text, bot image, typing indicator, reached-goal frames or user message. Clicks and touches on
 * rows are routed back to the fragment's view model, images and avatars are loaded through the
 * fragment, and the correct-answer indicator animation is handed to the fragment's animation
 * runner. Each branch casts the binding without checking, so the binding's concrete class must
 * match the model type or a ClassCastException is thrown.
 */
package app.chatbot

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationTask
import app.databinding.AnswerIndicatorBinding
import app.databinding.BotImageBinding
import app.databinding.BotTextBinding
import app.databinding.FrameGroupBinding
import app.databinding.TypingBinding
import app.text.RichTextHandler
import app.elviren.ClickDispatcher
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

class ChatbotItemBinder(val fragment: ChatbotFragment, val recyclerView: RecyclerView) : (ViewDataBinding, ChatbotItem) -> Unit {
    override fun invoke(binding: ViewDataBinding, model: ChatbotItem) {
        if (model is BotTextMessage) {
            val textBinding = binding as BotTextBinding
            if (model.avatarImageUri != null) {
                // The avatar is only set when the message carries an image URI; with null the
                // avatar view is left as it is.
                ChatbotFragment.setAvatarImage(fragment, model.avatarImageUri!!, textBinding.avatar)
            }
            textBinding.bubble.setOnClickListener(ChatbotClickListener(fragment, model))
            val textView = textBinding.label
            // Rich text is rendered with a dispatcher bound to the fragment, which receives clicks
            // on links inside the text.
            RichTextHandler.setRichText(textView, model.text, fragment.requireContext(), ClickDispatcher(fragment, 7))
            val onTouched = fragment.viewModel::onMessageListTouched
            // Touches outside of the clickable spans count as touches on the message list
            textView.setOnTouchListener enter@ { v: View?, event: MotionEvent? ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    val widget = textView
                    // Assumes the rendered text is Spannable; a plain String in the TextView would
                    // make this cast throw.
                    val buffer = widget.text as Spannable
                    // Touch coordinates are moved into text-layout space by removing padding and
                    // adding scroll, e.g. a touch at x 150 with 20 px left padding and no scroll
                    // gives 130.
                    val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                    val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY

                    val layout = widget.layout
                    val line = layout.getLineForVertical(y)
                    // Finds the line at the touch height, then the character offset nearest the
                    // touch's horizontal position on that line.
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())

                    // Any ClickableSpan covering that exact offset means the touch landed on a
                    // link.
                    val spans = buffer.getSpans(off, off, ClickableSpan::class.java)
                    if (spans.isEmpty()) {
                        onTouched()
                        // Returning true consumes the release, so the TextView does not process it
                        // further.
                        return@enter true
                    }
                }
                // Other actions and releases on a link are left to the TextView, so its own link
                // handling still fires.
                return@enter false
            }
        } else if (model is BotImageMessage) {
            if (model.imageUri != null) {
                val img = (binding as BotImageBinding).imageWithShimmer
                val resources = recyclerView.resources
                val imgHeight = resources.getDimension(R.dimen.cb__image_message_height)
                val options = RequestOptions()
                // Images are fitted inside the view without cropping, and the corner radius is set
                // to the full image message height dimension.
                options.transform(CenterInside(), RoundedCorners(imgHeight.toInt()))
                // The shimmer drawable shows while the image loads; with a null image URI nothing
                // is loaded at all.
                fragment.loadImage(img, model.imageUri!!, R.drawable.bg_shimmer, options)
            }
            if (model.avatarImageUri != null) {
                ChatbotFragment.setAvatarImage(fragment, model.avatarImageUri!!, (binding as BotImageBinding).avatar)
            }

        } else if (model is BotTypingItem) {
            val typingBinding = binding as TypingBinding
            typingBinding.typingAnimation.apply {
                // The typing dots loop without end while this row is shown.
                repeatCount = ValueAnimator.INFINITE
            }
            val currentNightMode = fragment.requireView().context.resources.configuration.uiMode
            typingBinding.typingAnimation.setAnimation(R.raw.chatbot_typing_dots)
        } else if (model is ReachedGoalItem) {
            val frameGroupBinding = binding as FrameGroupBinding
            val frames = arrayOf(frameGroupBinding.frame1, frameGroupBinding.frame2, frameGroupBinding.frame3)
            // Frames before the latest goal show at once, the latest one may fade in, later ones
            // stay invisible: with a count of 2, frame 0 is visible, frame 1 is the latest and
            // frame 2 is hidden. A count of 0 gives -1, hiding all three; a count above 3 shows
            // all three at once.
            val goalIndex = model.reachedGoalsCount - 1
            frames.forEachIndexed { index, frameLayout ->
                if (index < goalIndex) {
                    frameLayout.visibility = View.VISIBLE
                } else if(index == goalIndex) {
                    if (model.shouldAnimate) {
                        // The fade-in of the newest frame starts 400 ms after binding.
                        Handler(Looper.getMainLooper()).postDelayed(({
                            frameLayout.fadeIn()
                        }), 400L)
                    } else {
                        frameLayout.visibility = View.VISIBLE
                    }
                } else {
                    // INVISIBLE rather than GONE keeps each frame's space, so the row layout does
                    // not shift as goals are reached.
                    frameLayout.visibility = View.INVISIBLE
                }
            }
        } else if (model is UserMessageItem) {
            val userBinding = binding as AnswerIndicatorBinding
            if (model.isCorrect) {
                if (model.shouldAnimate) {
                    val indicator = userBinding.correctAnswerIndicator
                    // The runner gets the indicator and two lambdas: the first builds the
                    // animation set, the second makes the indicator visible.
                    fragment.animationRunner.play(
                        indicator,
                        AnimationTask(
                            {
                                // Measuring first gives the row a measuredHeight to use as the
                                // slide distance.
                                userBinding.root.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                // The top margin runs from minus the row height to 0, e.g. -120
                                // to 0 for a 120 px row, while alpha goes from 0 to 1.
                                val slide = ValueAnimator.ofFloat(userBinding.root.measuredHeight.toFloat(), 0f).apply {
                                    addUpdateListener { valueAnimator ->
                                        val value = valueAnimator.animatedValue as Float
                                        (userBinding.correctAnswerIndicator.layoutParams as LinearLayout.LayoutParams).topMargin = ((0 - value).toInt())
                                        // Margin changes only take effect after a new layout pass,
                                        // so layout is requested on every animation frame.
                                        userBinding.root.requestLayout()
                                    }
                                }
                                // The set is the lambda's result and is not started here.
                                AnimatorSet().apply {
                                    playTogether(
                                        slide,
                                        ObjectAnimator.ofFloat(userBinding.correctAnswerIndicator, View.ALPHA, 0f, 1f)
                                    )
                                }
                            },
                            {
                                userBinding.correctAnswerIndicator.visibility = View.VISIBLE
                            }
                        )
                    )
                } else {
                    // Without animation a correct answer shows its indicator immediately.
                    userBinding.correctAnswerIndicator.visibility =
                        View.VISIBLE
                }
            } else {
                // INVISIBLE keeps the indicator's space, so correct and incorrect rows have the
                // same height.
                userBinding.correctAnswerIndicator.visibility = View.INVISIBLE
            }
        }
    }

}
