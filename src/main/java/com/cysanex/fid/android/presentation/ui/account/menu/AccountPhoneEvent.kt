package com.cysanex.fid.android.presentation.ui.account.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The account menu's navigation actions, each an action of the menu destination: the graph that
 * hosts the menu declares which of them lead somewhere, and navigateIfActionExists leaves the
 * screen where it is for the others.
 */
object AccountPhoneEvent {

    fun userProfileAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_accountFragment)

    fun promotionsAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_promotions)

    /** The kitty sign-up, told which page it was opened from ([origin], a tracking page name). */
    fun cagnotteAdhesionAction(origin: String): NavDirections = CagnotteAdhesionAction(origin)

    fun settingsAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_settings)

    fun walletAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_wallet)

    fun connectAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_loginOrSignUpFragment)

    fun registerAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_createAccountFragment)

    fun cagnotteAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_cagnotte)

    fun sharePostAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountMenuFragment_to_sharePost)

    data class CagnotteAdhesionAction(val origin: String) : NavDirections {
        override val actionId: Int = R.id.action_accountMenuFragment_to_cagnotteAdhesion

        override val arguments: Bundle
            get() = Bundle().apply { putString("origin", origin) }
    }
}
