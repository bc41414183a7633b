/*
 * Navigation callback that opens the route named giftCardEpay on the given controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavController

class NavigateToGiftCardEpay(private val navController: NavController) : () -> Unit {
    override fun invoke() = navController.navigate(route = "giftCardEpay")
}
