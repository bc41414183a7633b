package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController

/**
 * subBasketId is fixed at construction and sent as sousPanier. The url goes to buildRoute exactly
 * as given, with no encoding here.
 */
internal class Step4UrlNavigation(
    private val navController: NavController,
    private val subBasketId: String
) : (String, Boolean, String?, String?, String?) -> Unit {
    override fun invoke(encodedUrl: String, isCreditCard: Boolean, mails: String?, phone: String?, acquirer: String?) {
        navController.navigate(
            CheckoutStep4Route.buildRoute(
                url = encodedUrl,
                isCreditCard = isCreditCard,
                mails = mails,
                phone = phone,
                sousPanier = subBasketId,
                acquirer = acquirer
            )
        )
    }
}
