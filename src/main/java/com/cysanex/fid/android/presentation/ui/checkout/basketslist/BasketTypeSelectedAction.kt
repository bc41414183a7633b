/*
 * Routes a basket type picked on the list screen to the next checkout step; invoke only forwards
 * to onBasketTypeSelected.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.cysanex.fid.android.domain.models.basket.BasketType

internal class BasketTypeSelectedAction(
    private val navController: NavHostController,
    private val fragment: CheckoutBasketsListFragment,
    private val isCheckoutFastAlDelegate: State<Boolean>
): (BasketType) -> Unit {

    override fun invoke(type: BasketType) {
        onBasketTypeSelected(type)
    }

    fun onBasketTypeSelected(type: BasketType) {
        // Only drive, express delivery and home delivery NAL are handled; any other type throws an
        // exception with the type's name in its message.
        when (type) {
            // The State is read on each tap, so the flag's current value decides between the
            // checkoutStep1Al route on the Compose controller and the fragment's primary action.
            BasketType.BASKET_V4_DRIVE, BasketType.BASKET_V4_EXPRESS_DELIVERY -> if (isCheckoutFastAl(isCheckoutFastAlDelegate)) {
                navController.navigate("checkoutStep1Al")
            } else {
                fragment.navigateToPrimaryAction()
            }

            BasketType.BASKET_V4_HOME_DELIVERY_NAL -> fragment.navigateToSecondaryAction()
            else -> throw Exception("${type.name} is not supported yet")
        }
    }

    private fun isCheckoutFastAl(isCheckoutFastAlDelegate: State<Boolean>): Boolean =
        isCheckoutFastAlDelegate.value
}
