/*
 * Renders a promotion's product list in Compose by turning each ProductPlp into a
 * FeedItem.ProductModel and handing the whole list to CustomPlpComponent. The state for each
 * product comes from the caller's inputs: basket quantities and syncing sets keyed by gtin, the
 * shopping list, and the basket for discount and mixed-promotion values. The composable holds no
 * state of its own, and every click, view and mixing callback is passed straight through. The
 * caller therefore owns all updates and must recompose with new inputs to show them.
 */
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
import com.cysanex.fid.android.shared.products.extensions.isInMixedPromotion
import com.cysanex.fid.android.promotion.presentation.plp.CustomPlpComponent
import com.cysanex.fid.android.shared.products.extensions.isInShoppingList
import app.plp.model.FeedItem

/**
 * Shows a fixed-height spinner while loading, nothing for an empty list, and otherwise one
 * CustomPlpComponent built from products: [maxItems] is the count its category button shows
 * ([isFullWidth]: a category's list, whose button opens the category).
 */
@Composable
fun PromotionPlpComponent(
    modifier: Modifier = Modifier,
    spacing: Dp = 16.dp,
    products: List<ProductPlp>,
    maxItems: Int = products.size,
    isFullWidth: Boolean = false,
    isLoading: Boolean = false,
    onFavoriteClicked: (PlpItemData, Int) -> Unit,
    onAddToCartClicked: (PlpItemData, Int, Int) -> Unit,
    onProductClicked: (PlpItemData, Int) -> Unit,
    basketItems: Map<String, Int> = emptyMap(),
    shoppingLists: ShoppingList? = null,
    basket: List<Basket>? = null,
    onSendViewItemsEvent: (List<ProductListElementModel>) -> Unit,
    syncingFavoriteGtins: Set<String> = emptySet(),
    syncingBasketGtins: Set<String> = emptySet(),
    onMixingBottomSheetShow: (PlpItemData, PromoType) -> Unit = { _, _ -> },
    onMixingAcceptClick: (PlpItemData) -> Unit = { _ -> },
    onMixingDismissClick: (PlpItemData) -> Unit = { _ -> },
    onShowMoreClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
) {
    // Loading wins over data: products is ignored while isLoading is true.
    if (isLoading) {
        // The box fills the width at a fixed 200 dp so the spinner keeps a stable slot, while the
        // product column below sizes to its content.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
        // Returning here means CustomPlpComponent is not composed, so none of the passed callbacks
        // are wired up while loading.
        return
    }

    // An empty list emits no layout at all, not even the top spacing, so the caller sees zero
    // height.
    if (products.isEmpty()) {
        return
    }


    // The caller's modifier is applied to the loading box and to this box.
    Box(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rebuilt on every recomposition; keeps the order of products, one ProductModel
            // per product.
            val productListElementModelList = products.map { plp ->
                val gtin = plp.gtin.value
                // A gtin absent from basketItems counts as 0.
                val quantity = basketItems[gtin] ?: 0
                // Shopping-list membership is resolved from shoppingLists, which defaults to null
                // when the caller passes none. Quantity and the syncing flags come from lookups
                // keyed by gtin instead.
                val isInShL = plp.isInShoppingList(shoppingLists)

                // Discount amount and mixed-promotion status are both derived from the same basket
                // argument, so they change only when the caller passes a new basket.
                val discountAmount = plp.getDiscountAmount(basket)
                val isInMixedPromotion = plp.isInMixedPromotion(basket)

                // The syncing flags are looked up by gtin, so products sharing a gtin get the
                // same flags.
                val data = PlpItemData(
                    productPlp = plp,
                    quantity = quantity,
                    isInShoppingList = isInShL,
                    isSyncingInShoppingList = syncingFavoriteGtins.contains(gtin),
                    isSyncingInBasket = syncingBasketGtins.contains(gtin),
                    isInMixedPromotion = isInMixedPromotion,
                    priceDiscountAmount = discountAmount
                )
                // Each product becomes a ProductModel. For example, products [A, B] with
                // basketItems {A's gtin: 2} yield two models with quantities 2 and 0.
                FeedItem.ProductModel(data)
            }
            // spacing is applied only as top padding above the list, 16 dp by default.
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = spacing)) {
                // isLoading is fixed to false because loading is handled above, and
                // showUnavailable is also fixed to false. The two "more" callbacks cross names:
                // onButtonClick becomes onSeeMoreClick and onShowMoreClick becomes
                // onSeeMoreCategoriesClick. maxItems is passed as totalCount and does not trim the
                // products list.
                CustomPlpComponent(
                    products = productListElementModelList,
                    totalCount = maxItems,
                    isCategoryPage = isFullWidth,
                    showUnavailable = false,
                    isLoading = false,
                    showMixingBottomSheet = onMixingBottomSheetShow,
                    onMixingAcceptClick = onMixingAcceptClick,
                    onMixingDismissClick = onMixingDismissClick,
                    onSendViewItemsEvent = onSendViewItemsEvent,
                    onShoppingListButtonPressed = onFavoriteClicked,
                    onAddToCartClickWithQuantity = onAddToCartClicked,
                    onShowProductDetails = onProductClicked,
                    onSeeMoreClick = onButtonClick,
                    onSeeMoreCategoriesClick = onShowMoreClick
                )
            }
        }
    }

}
