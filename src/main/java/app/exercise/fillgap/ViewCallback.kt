/*
 * A click listener for two list screens: on tap it fetches the row's current item and hands it to
 * the owner's view model; kind 1 means the third-party login fragment, anything else the settings
 * fragment.
 */
package app.exercise.fillgap

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.feature.dashboard.settings.settings_list.SettingsFragment
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment
import com.belriria.student.model.user.AuthenticationProvider
import settings.SettingsItem

/** A tap on a list row of [owner]'s screen ([kind]); the row's item is the one shown by [holder]. */
class ViewCallback(private val kind: Int, private val owner: Any, private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter must be a ListAdapter and the holder still bound at tap time.
        val item = (holder.bindingAdapter as ListAdapter<*, *>).currentList[holder.bindingAdapterPosition]
        when (kind) {
            1 -> (owner as ThirdPartyLoginFragment).viewModel.onProviderClicked(item as AuthenticationProvider)
            else -> (owner as SettingsFragment).viewModel.onItemClicked(item as SettingsItem)
        }
    }
}
