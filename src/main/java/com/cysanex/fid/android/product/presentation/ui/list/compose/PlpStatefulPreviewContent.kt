/*
 * Builds a preview of the product list screen by calling plpScreenUnchecked with a hand-built
 * PlpViewModel.State.ProductList instead of a live view model. That state holds three feed items,
 * sets hasReachedMax to true and carries fixed result counts, and the screen is told it is
 * connected. Every event callback is an empty lambda, so clicks, index changes, cart, favorite,
 * deeplink and ad events have no effect. The top and bottom bar slots receive the placeholder
 * composables declared in sibling files of this package, and the snackbar state and nested scroll
 * connection are created locally.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import app.plp.model.EmptyPlpListener
import app.plp.model.FeedItem
import app.plp.model.PlpItemFactory
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.domain.models.citrus.MarketingItemType
import com.cysanex.fid.android.domain.models.citrus.MarketingProduct
import com.cysanex.fid.android.domain.models.citrus.PlpFlagShipItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel

/**
 * Private lambda with no parameters that creates everything it passes down, so it needs no outer
 * state. The same productSource value goes both to the screen and into the ProductList state,
 * which keeps the two in agreement.
 */
private val PlpStatefulPreviewContent: @Composable () -> Unit = {

    val state = remember {
        // Wrapped in remember so recompositions keep the same SnackbarHostState instance; creating
        // a new one on each pass would drop any snackbar queued on the previous instance.
        SnackbarHostState()
    }

    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    val productSource = ProductListSource.Promo
    val plpType = PlpType.SEARCH

    plpScreenUnchecked(
        productSource = productSource,
        type = plpType,
        listener = EmptyPlpListener(),
        feedResult = PlpViewModel.State.ProductList(
            productSource = productSource,
            // Two products around a banner flagship holding one marketing product
            feedItems = listOf(
                FeedItem.ProductModel2(
                    item = PlpItemFactory.createPlpItem(
                        name = "toto",
                    ),
                ),
                FeedItem.FlagshipModel(
                    PlpFlagShipItemData(
                        listOf(
                            MarketingProduct(
                                PlpItemFactory.createPlpItem(
                                    name = "titi",
                                ),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                            ),
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        MarketingItemType.BANNER,
                    ),
                    8165,
                ),
                FeedItem.ProductModel2(
                    item = PlpItemFactory.createPlpItem(
                        name = "tata",
                    ),
                ),
            ),
            hasReachedMax = true,
            totalResults = 13,
            loadedProductsCount = 12,
        ),
        isConnected = true,
        snackbarHostState = state,
        nestedScrollConnection = nestedScrollConnection,
        onPromoClick = { _, _ -> },
        onProductSelected = { },
        onMarketingProductSelected = { _, _ -> },
        onProductDisplayed = { },
        onProductAddedToCart = { _, _ -> },
        onIndexChanged = { },
        onOfferFavoriteChanged = { _, _ -> },
        onDeeplinkClick = { },
        onUrlClick = { },
        onMessageShown = { },
        onAdRendered = { },
        topBar = PlpStatefulTopBarPlaceholder,
        bottomBar = PlpStatefulBottomBarPlaceholder,
    )
}
