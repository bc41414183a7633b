/*
 * Shows the blocked card screen for a card number read from the navigation arguments. Back and
 * navigate-up both call navigateUp; confirm selects that card and moves to "optMethodSelect".
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.CardFidBlockedScreen

class CardBlockedDestination(
    private val navController: NavHostController,
    private val fragment: HomePageFragment
) {

    @Composable
        operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
            // A missing arguments bundle or a missing "cardNumber" key falls back to an empty
            // string, which is still handed to the confirm action.
            val cardFidNumber = backStackEntry.arguments?.getString("cardNumber") ?: ""
            CardFidBlockedScreen(
                onBackClick = CardBlockedBackAction(navController),
                onConfirmClick = CardBlockedConfirmAction(fragment, cardFidNumber, navController),
            onNavigateUp = CardBlockedNavigateUpAction(navController)
            )
    }
}
