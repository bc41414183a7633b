package data.analytics

import android.app.Activity

/**
 * Stand-in for the partner SDK's launcher (not served by any registry here) that the account
 * menu opens for a user without a kitty, and that the feedback consent registers the user with.
 * No partner service answers: nothing is opened and no user is registered.
 */
object ExternalLinkLauncher {

    fun launch(activity: Activity) = Unit

    fun register(uuid: String) = Unit
}
