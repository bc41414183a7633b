/*
 * Adds one lazy-list row per basket, wrapped in the app theme, and turns a row click into a
 * BasketClicked event for the caller's actioner.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.component.ItemBasket

// One themed item per basket; baskets without a type are not shown.
internal fun LazyListScope.checkoutBasketsListItemContent(
    baskets: List<Basket>,
    actioner: (BasketListEvent) -> Unit,
) {
    // No key is passed, so rows are tracked by their position in the list.
    items(baskets) { basket ->
        basket.type?.let { type ->
            oneAppTheme {
                // The type captured by let is non-null here, so the click event never carries a
                // null type.
                ItemBasket(
                    basket = basket,
                    onClick = {
                        actioner(BasketListEvent.BasketClicked(type, basket.id, basket.storeId))
                    },
                )
            }
        }
    }
}
