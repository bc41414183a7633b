/*
 * Confirm callback for the blocked card screen: it selects and then confirms the stored card
 * number on the fragment's loyalty code view model, then navigates to "optMethodSelect".
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavHostController

class CardBlockedConfirmAction(
    private val fragment: HomePageFragment,
    private val cardNumber: String,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        fragment.getLoyaltyCodeViewModel().selectCard(cardNumber)
        fragment.getLoyaltyCodeViewModel().confirmCardSelection()
        navController.navigate("optMethodSelect")
    }
}
