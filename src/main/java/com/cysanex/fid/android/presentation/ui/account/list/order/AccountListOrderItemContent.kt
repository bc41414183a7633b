/*
 * Renders one row of a lazy feed list by index. Product entries become product cards and header
 * entries become department headers. The class keeps the whole item list and a set of callbacks
 * given at construction. `invoke` is called with a row index, and each card event is forwarded to
 * a callback along with that index, the product or the current basket quantity. A card's
 * availability comes from the product's best offer, and any other item type draws nothing.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component.OfferDepartmentComponent
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import app.plp.model.FeedItem
import offers.availability
import offers.findBestOffer

/**
 * Indexes handed to the callbacks are positions in `items`, so the caller can resolve them against
 * the same list.
 */
class AccountListOrderItemContent(
    private val items: List<FeedItem>,
    private val onMixingDismissClick: () -> Unit,
    private val onCardPressed: (FeedItem.ProductModel2, Int, Int) -> Unit,
    private val onOpenQuantityBackDrop: (Int, Int) -> Unit,
    private val onAddToCart: (FeedItem.ProductModel2, Int, Int) -> Unit,
    private val onFavoriteClick: (Int, Boolean) -> Unit,
    private val onOpenSubstitutionBackDrop: (FeedItem.ProductModel2) -> Unit,
    private val onMixingPressed: (String) -> Unit
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // `index` must be within the bounds of `items`, or the lookup throws.
        val currentItem = items[index]
        when (currentItem) {
            is FeedItem.ProductModel2 -> {
                val itemData = currentItem.plpItemData
                // When no best offer is found, `availability` is null and the card counts as
                // available.
                val offer = itemData.productPlp.findBestOffer()
                val availability = offer?.availability
                // Both `Unavailable` and `SoonAvailable` mark the card unavailable, so a product
                // that is only coming soon is shown the same as one that is out.
                val isUnavailable = (availability == OfferAvailability.Unavailable || availability ==  OfferAvailability.SoonAvailable)
                ProductCardSComponent(
                    productPlp = itemData.productPlp,
                    modifier = Modifier.fillMaxWidth(),
                    quantity = itemData.quantity,
                    maxQuantity = itemData.maxQuantity,
                    isInMyList = itemData.isInShoppingList,
                    isUnavailable = isUnavailable,
                    isInMyListLoading = itemData.isSyncingInShoppingList,
                    isLoading = itemData.isSyncingInBasket,
                    onCardPressed = { onCardPressed(currentItem, index, currentItem.plpItemData.quantity) },
                    // Products already in the basket open the quantity picker, others are added directly
                    onAddToCart = { quantity ->
                        if (currentItem.plpItemData.quantity > 0) {
                            onOpenQuantityBackDrop(index, quantity)
                        } else {
                            onAddToCart(currentItem, index, quantity)
                        }
                    },
                    onFavoriteClick = { onFavoriteClick(index, !currentItem.plpItemData.isInShoppingList) },
                    onOpenSubstitutionBackDrop = { onOpenSubstitutionBackDrop(currentItem) },
                    onMixingClick = { onMixingPressed(currentItem.plpItemData.productPlp.getImmutableProductId()) },
                    onDismissClick = onMixingDismissClick,
                )
            }

            is FeedItem.ProductHeaderModel -> {
                // Only the category "unavailable" is replaced by localized plural text chosen by
                // `count`. For example, a count of 3 picks the plural form, while every other
                // category is shown as given.
                val text =
                    if (currentItem.textCategory == "unavailable") {
                        // The empty spread array supplies no format arguments to the plural
                        // string.
                        pluralStringResource(R.plurals.product_group_status_unavailable, currentItem.count, *emptyArray<Any>())
                    } else {
                        currentItem.textCategory
                    }
                OfferDepartmentComponent(
                    text = text,
                    count = currentItem.count,
                )
            }

            else -> {
                // Other feed items render nothing
            }
        }
    }
}
