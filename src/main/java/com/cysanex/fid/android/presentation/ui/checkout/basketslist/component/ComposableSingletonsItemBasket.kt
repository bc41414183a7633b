/*
 * Holds two composable lambdas in a singleton object. The first renders ItemBasket for a drive
 * basket with 23 products, with an empty trailing lambda. The second puts that first lambda inside
 * a full-width Box with 16dp padding.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.ProvideCheckoutBasketsListFormatter

object ComposableSingletonsItemBasket {

    // Sample drive basket with 23 products
    val `lambda-1`: @Composable () -> Unit = @Composable {
        ItemBasket(
            Basket(
                type = BasketType.BASKET_V4_DRIVE,
                productCount = 23
            )
        ) { }
    }

    val `lambda-2`: @Composable () -> Unit = @Composable {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The first lambda is passed as content, so ItemBasket is composed inside the
            // ProvideCheckoutBasketsListFormatter call rather than directly in the Box.
            ProvideCheckoutBasketsListFormatter(`lambda-1`)
        }
    }
}
