/*
 * Settings list view model that builds the fixed rows once, turns a row click into a SettingsEvent
 * for the screen, and signals when the signed-in user disappears. The row ids in the companion are
 * the same strings SettingsTitles looks up.
 */
package settingslist

import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import com.belriria.student.feature.choice_dialog.ChoiceType
import com.belriria.student.model.user.AuthenticationProvider
import crash.CrashReporter
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import settings.SettingsItem
import user.UserRepository

/** The settings list: account, privacy and storage rows; each row opens its screen or its question. */
class SettingsViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository, private val titles: (String) -> String) :
    BaseViewModel(crashlytics, userRepository), SettingsViewModel {

    /**
     * A single emission built at creation; ids starting with "header" become headers, so
     * "header_app" is a header and "privacy" is not.
     */
    override val items = flowOf(ROWS.map { SettingsItem(it, titles(it), isHeader = it.startsWith("header")) })

    override val events: ActionChannel<SettingsEvent> = actionChannel()

    /**
     * dropWhile skips the leading nulls, so a user who was never signed in fires nothing; after
     * that, each null emits. For example, null, user, null gives one Unit.
     */
    override val loggedOut = userRepository.observeUser(0).dropWhile { it == null }.filter { it == null }.map { }

    override fun onItemClicked(item: SettingsItem) {
        // Header ids and unknown ids match no branch and send nothing.
        when (item.id) {
            PRO_DETAILS -> events.send(SettingsEvent.OpenProDetails)
            LINK_GOOGLE -> events.send(SettingsEvent.LinkAccount(AuthenticationProvider.GOOGLE))
            LINK_FACEBOOK -> events.send(SettingsEvent.LinkAccount(AuthenticationProvider.FACEBOOK))
            PRIVACY -> events.send(SettingsEvent.OpenConsentSettings)
            CLEAR_CACHE -> events.send(SettingsEvent.OpenChoice(ChoiceType.ClearCache))
            LOGOUT -> events.send(SettingsEvent.OpenChoice(ChoiceType.Logout))
            DELETE_ACCOUNT -> events.send(SettingsEvent.OpenChoice(ChoiceType.DeleteUser))
        }
    }

    /**
     * Each constant is both a row id and a click case, so renaming one needs SettingsTitles' key
     * changed too.
     */
    companion object {
        const val PRO_DETAILS = "pro_details"
        const val LINK_GOOGLE = "link_google"
        const val LINK_FACEBOOK = "link_facebook"
        const val PRIVACY = "privacy"
        const val CLEAR_CACHE = "clear_cache"
        const val LOGOUT = "logout"
        const val DELETE_ACCOUNT = "delete_account"
        /** Row ids in their order; each row's title is the string named settings_<id>. */
        val ROWS = listOf("header_account", LINK_GOOGLE, LINK_FACEBOOK, PRO_DETAILS, PRIVACY, "header_app", CLEAR_CACHE, LOGOUT, DELETE_ACCOUNT)
    }
}
