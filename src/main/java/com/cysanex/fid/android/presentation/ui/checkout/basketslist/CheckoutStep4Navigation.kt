/*
 * Function object that builds a CheckoutStep4Route and navigates to it. The route combines five
 * call-time values with the sub basket id fixed when the object is created.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStep4Route

internal class CheckoutStep4Navigation(
    private val navController: NavController,
    private val subBasketId: String
) : (String, Boolean, String?, String?, String?) -> Unit {
    /**
     * Nullable payment type and click-and-collect values are handed to buildRoute as received,
     * with no checks here.
     */
    override fun invoke(
        encodedUrl: String,
        isAlBasket: Boolean,
        paymentType: String?,
        clickAndCollectDate: String?,
        clickAndCollectTimeSlot: String?
    ) {
        // The sub basket id goes before the last argument of the route builder
        val route = CheckoutStep4Route.buildRoute(
            encodedUrl,
            isAlBasket,
            paymentType,
            clickAndCollectDate,
            subBasketId,
            clickAndCollectTimeSlot
        )
        // Nothing is popped first, so step 4 is pushed on top of the current back stack.
        navController.navigate(route = route)
    }
}
