/*
 * Holds two prebuilt composable lambdas that render CatalogsProductDetailsHeaderComponent in
 * opposite states.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CatalogsProductDetailsHeaderComponentKt` {
    /**
     * Sets both flags to true and leaves the promo text background color null, the reverse of
     * notFavoriteInStockHeader. Each lambda has its own fixed key.
     */
    val favoriteOutOfStockHeader = composableLambdaInstance(
        key = -1715504152,
        tracked = false
    ) @Composable {
        CatalogsProductDetailsHeaderComponent(isInFavorite = true, isOutOfStock = true, promoTextBackgroundColor = null)
    }

    val notFavoriteInStockHeader = composableLambdaInstance(
        key = 1165148614,
        tracked = false
    ) @Composable {
        CatalogsProductDetailsHeaderComponent(isInFavorite = false, isOutOfStock = false, promoTextBackgroundColor = null)
    }
}
