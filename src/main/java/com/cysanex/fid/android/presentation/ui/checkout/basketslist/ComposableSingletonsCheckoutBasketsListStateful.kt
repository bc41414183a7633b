/*
 * Keeps one composable lambda that draws a single ItemBasket for an empty Basket with total price
 * 0, passing true as the second argument and an empty trailing lambda.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.component.ItemBasket
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.state.BasketWithTotalPrice

internal object ComposableSingletonsCheckoutBasketsListStateful {
    internal val lambda1343979464: @Composable () -> Unit = {
        ItemBasket(
            BasketWithTotalPrice(Basket(), 0),
            true,
        ) {}
    }
}
