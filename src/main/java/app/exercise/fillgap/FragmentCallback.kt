/*
 * Dispatches a two-argument callback to one of many screens, picking the branch by the integer
 * kind fixed at construction. Each branch casts owner and the arguments to the types it expects.
 * It then either forwards a click or selection to a view model, or builds a BindingItemViewHolder
 * inside the given parent ViewGroup and wires listeners onto it. Each kind must be paired with a
 * matching owner, because a mismatch throws ClassCastException only when the callback is called.
 * Forwarding branches return whatever the view model call returns, builder branches return the new
 * holder, and kinds 6 and 7 return Unit.
 */
package app.exercise.fillgap

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import app.elviren.AnswerItem
import app.elviren.ClickDispatcher
import app.databinding.ItemConversationSpeedBinding
import app.databinding.ItemSettingsListBinding as ItemSettingsBinding
import app.databinding.ItemSettingsListBinding as DrariRiaBinding
import app.databinding.ItemAuthenticationButtonBinding as ThirdPartyLoginBinding
import com.belriria.student.feature.billing.shop.ShopFragment
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserFragment
import com.belriria.student.feature.dashboard.learn.LearnFragment
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment
import com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment
import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.DrariRiaFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_speed.ConversationSpeedFragment
import com.belriria.student.feature.dashboard.settings.consent_settings.ConsentModeSettingsFragment
import com.belriria.student.feature.dashboard.settings.settings_list.SettingsFragment
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment
import com.belriria.student.model.billing.Product
import app.adapter.BindingItemViewHolder
import com.belriria.student.R
import items.CourseItem as LanguageItem
import learn.LearnItem
import shop.ShopItemModel

class FragmentCallback(
    private val owner: Any,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 12, including a negative one, falls through to the LearnFragment
        // branch at the end.
        return when (kind) {
            // Kinds 0, 1 and 3 read p1 as an AnswerItem. Kinds 1 and 3 pass only its answer id,
            // and their owner is a view model rather than a fragment.
            0 -> (owner as DalsaLixFragment)
                .viewModel.onAnswerSelected(p1 as AnswerItem)
            1 -> (owner as com.belriria.student.feature.dashboard.learning.exercise.matching.MatchingViewModel)
                .onItemSelected((p1 as AnswerItem).answer.id)
            // Only p2 is read here, as the selected card index.
            2 -> (owner as MemoryExerciseFragment)
                .viewModel.onCardIndexSelected(p2 as Int)
            3 -> (owner as ChoiceViewModel)
                .onItemSelected((p1 as AnswerItem).answer.id)
            // Builds an answer card holder whose clicks go through a ClickDispatcher built from
            // the ElviRen fragment.
            4 -> BindingItemViewHolder(
                p1 as ViewGroup,
                R.layout.item_answer_card,
                callback = ClickDispatcher(owner as ElviRenFragment, 0)
            )
            5 -> {
                val vh = BindingItemViewHolder(
                    p1 as ViewGroup,
                    R.layout.item_authentication_button
                )
                val b = vh.binding
                if (b is ThirdPartyLoginBinding) {
                    // The safe call skips wiring when authenticationButton is null. The listener
                    // receives both the fragment and the holder.
                    b.authenticationButton?.setOnClickListener(ViewCallback(1, owner as ThirdPartyLoginFragment, vh))
                }
                vh
            }
            6 -> {
                val bundle = p2 as Bundle
                val product: Product? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ProductParcelCompat.get(bundle)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("FAMILY_PRODUCT_INFO_PRODUCT") as? Product
                    }
                // A null product skips the owner call entirely, and the branch returns Unit either
                // way.
                product?.let { (owner as (Product) -> Unit).invoke(it) }
                Unit
            }
            7 -> {
                // When p1 is not a DrariRiaBinding, nothing is bound.
                if (p1 is DrariRiaBinding) {
                    DrariRiaBinder.bind(p1, (owner as DrariRiaFragment).getMenuState())
                }
                Unit
            }
            8 -> {
                val fragment = owner as ConversationSpeedFragment
                BindingItemViewHolder(
                    (p1 as ViewGroup),
                    R.layout.item_conversation_speed,
                    callback = ClickDispatcher(fragment, 2)
                ).apply {
                    // This cast throws if the holder's binding is not
                    // ItemConversationSpeedBinding. The root click listener is set in addition to
                    // the ClickDispatcher callback.
                    val speedBinding = binding as ItemConversationSpeedBinding
                    speedBinding
                        .root
                        .setOnClickListener(ConversationSpeedClickListener(fragment, speedBinding))
                }
            }
            9 -> (owner as ShopFragment).viewModel.onProductClicked(p1 as ShopItemModel)
            // Here p2 is the view type, which ItemLayouts maps to a layout. The dispatcher is
            // passed as onBind, not as callback.
            10 -> BindingItemViewHolder(
                (p1 as ViewGroup),
                ItemLayouts.layoutFor(p2 as Int),
                onBind = ClickDispatcher(owner as ConsentModeSettingsFragment, 5)
            )
            11 -> (owner as LanguageChooserFragment)
                .viewModel.onItemClicked(p1 as LanguageItem)
            12 -> {
                val vh = BindingItemViewHolder(
                    p1 as ViewGroup,
                    R.layout.item_settings_list
                )
                val b = vh.binding
                // ItemSettingsBinding and DrariRiaBinding both alias ItemSettingsListBinding, so
                // this check accepts the same bindings as the one in kind 7.
                if (b is ItemSettingsBinding) {
                    b.setListener(ViewCallback(3, owner as SettingsFragment, vh))
                }
                vh
            }
            else -> (owner as LearnFragment).viewModel.onLearnItemClicked(p1 as LearnItem)
        }
    }

}
