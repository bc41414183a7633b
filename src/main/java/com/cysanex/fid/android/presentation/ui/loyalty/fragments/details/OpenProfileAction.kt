/*
 * Navigates from the detail fragment to the profile direction. It passes two fixed string
 * literals, "fidelite" then "mon-profil", as its arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import com.cysanex.fid.android.shared.extension.navigateIfActionExists

class OpenProfileAction(
    private val fragment: LoyaltyDetailViewFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateIfActionExists(
            navDirections = LoyaltyNavigation.actionToProfile(
                "fidelite",
                "mon-profil"
            )
        )
    }
}
