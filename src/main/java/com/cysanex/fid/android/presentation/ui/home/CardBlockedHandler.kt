package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavHostController

/** Handler navigating to the blocked-card route for the given card number. */
internal class CardBlockedHandler(
    private val navController: NavHostController
) : (String) -> Unit {

    /**
     * The card number becomes a path segment, so "1234" gives the route "cardBlocked/1234".
     */
    override fun invoke(cardNumber: String) {
        navController.navigate("cardBlocked/$cardNumber")
    }
}
