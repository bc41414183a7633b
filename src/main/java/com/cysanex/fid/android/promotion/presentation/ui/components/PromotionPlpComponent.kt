package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.product.presentation.models.extensions.getDiscountAmount
import com.cysanex.fid.android.product.presentation.models.extensions.isInMixedPromotion
import com.cysanex.fid.android.promotion.presentation.plp.CustomPlpComponent
import com.cysanex.fid.android.shared.feature.coupons.sharedui.isInShoppingList

/**
 * Shows a fixed-height spinner while loading, nothing for an empty list, and otherwise one
 * CustomPlpComponent built from promoProducts.
 */
@Composable
fun PromotionPlpComponent(
    modifier: Modifier = Modifier,
    spacing: Dp = 16.dp,
    promoProducts: List<ProductPlp>,
    selectedIndex: Int = 0,
    isSelectable: Boolean = false,
    isLoading: Boolean,
    onFavoriteClicked: (PlpItemData, Int) -> Unit,
    onAddToCartClicked: (PlpItemData, Int, Int) -> Unit,
    onProductClicked: (PlpItemData, Int) -> Unit,
    quantities: Map<String, Int> = emptyMap(),
    shoppingList: ShoppingList? = null,
    baskets: List<Basket>? = null,
    onSendViewItemsEvent: (List<ProductListElementModel>) -> Unit,
    favoriteGtins: Set<String> = emptySet(),
    selectedGtins: Set<String> = emptySet(),
    onPromoTypeClicked: (PlpItemData, PromoType) -> Unit = { _, _ -> },
    onInfoClicked: (PlpItemData) -> Unit = { _ -> },
    onDetailsClicked: (PlpItemData) -> Unit = { _ -> },
    onRetryClicked: () -> Unit = {},
    onEmptyClicked: () -> Unit = {},
) {
    // Loading wins over data: promoProducts is ignored while isLoading is true.
    if (isLoading) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
        // Returning here keeps the spinner and the list from ever being drawn together.
        return
    }

    // An empty list draws nothing and takes no space, so CustomPlpComponent never receives an
    // empty list from here.
    if (promoProducts.isEmpty()) {
        return
    }


    // The caller's modifier is applied only to the loading box; this box uses a fresh Modifier.
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rebuilt on every recomposition; keeps the order of promoProducts, one ProductModel
            // per product.
            val productListElementModelList = promoProducts.map { plp ->
                val gtin = plp.gtin
                // A gtin absent from quantities counts as 0.
                val quantity = quantities[gtin] ?: 0
                val isInShL = plp.isInShoppingList(shoppingList)

                // Null baskets are passed through as they are.
                val discountAmount = plp.getDiscountAmount(baskets)
                val isInMixedPromotion = plp.isInMixedPromotion(baskets)

                // Favorite and selected flags are looked up by gtin, so products sharing a gtin
                // get the same flags.
                val data = PlpItemData(
                    data = plp,
                    quantity = quantity,
                    isInShoppingList = isInShL,
                    isFavorite = favoriteGtins.contains(gtin),
                    isSelected = selectedGtins.contains(gtin),
                    isInMixedPromotion = isInMixedPromotion,
                    discountAmount = discountAmount
                )
                ProductListElementModel.ProductModel(data)
            }
            // spacing becomes top padding above the list, 16.dp by default.
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = spacing)) {
                CustomPlpComponent(
                    productList = productListElementModelList,
                    selectedIndex = selectedIndex,
                    isSelectable = isSelectable,
                    isFixedVacadosAddImageEnabled = false,
                    isSquare = false,
                    onPromoTypeClicked = onPromoTypeClicked,
                    onInfoClicked = onInfoClicked,
                    onDetailsClicked = onDetailsClicked,
                    onSendViewItemsEvent = onSendViewItemsEvent,
                    onFavoriteClicked = onFavoriteClicked,
                    onAddToCartClicked = onAddToCartClicked,
                    onProductClicked = onProductClicked,
                    onRetryClicked = onRetryClicked,
                    onEmptyClicked = onEmptyClicked
                )
            }
        }
    }

}
