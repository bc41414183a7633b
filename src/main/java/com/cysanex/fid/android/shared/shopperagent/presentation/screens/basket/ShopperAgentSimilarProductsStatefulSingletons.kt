package com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemSource
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductsState
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.previewShopperAgentBasketUiModel

/**
 * Shared composable lambda for the ShopperAgentSimilarProducts screen, created once and reused.
 */

/**
 * Similar products screen with three sample products (selected, unselected, in basket)
 * and empty callbacks.
 */
internal val ShopperAgentSimilarProductsStatefulLambda: @Composable () -> Unit = {
        val snackbarHostState = remember { SnackbarHostState() }
        val similarMockDetail = previewShopperAgentBasketUiModel(ShopperAgentItemSource.POPULAR, Gtin("1")).productDetails
        val complementaryMockDetail = previewShopperAgentBasketUiModel(ShopperAgentItemSource.COMPLEMENTARY, Gtin("2")).productDetails
        val frequentMockDetail = previewShopperAgentBasketUiModel(ShopperAgentItemSource.FREQUENT, Gtin("3")).productDetails
        val similarProducts = listOf(
        ShopperAgentSimilarProductUiModel(similarMockDetail, ShopperAgentSimilarProductsState.Selected), // First product is selected
        ShopperAgentSimilarProductUiModel(complementaryMockDetail, ShopperAgentSimilarProductsState.Unselected),
        ShopperAgentSimilarProductUiModel(frequentMockDetail, ShopperAgentSimilarProductsState.InBasket), // Third product is in basket
    )
    val initiallySelectedIndex = 2

    ShopperAgentSimilarProductsScreen(
        snackbarHostState = snackbarHostState,
        similarProducts = similarProducts,
        initiallySelectedProductIndex = initiallySelectedIndex,
        onProductSelected = {},
        onNavigateBack = {},
        onAddToBasket = {  },
    )
}
