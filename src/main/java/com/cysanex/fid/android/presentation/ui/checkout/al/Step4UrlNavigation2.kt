/*
 * Navigates to the route that CheckoutStep4Route.buildRoute builds. It maps invoke's five
 * arguments onto that method's named parameters and fills sousPanier from the subBasketId fixed at
 * construction. The url is passed on exactly as given, with no encoding here.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController

internal class Step4UrlNavigation2(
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
