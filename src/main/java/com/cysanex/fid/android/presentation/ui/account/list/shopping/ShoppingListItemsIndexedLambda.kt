/*
 * Draws one row of a lazy list for a given index, as a composable that takes the item scope and
 * the index. The row is looked up in items: a product entry becomes a product card and a header
 * entry becomes a department header. Each card event is passed on to the matching constructor
 * callback, together with the clicked item and, where needed, its index, position or quantity.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.compose.foundation.layout.h
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component.OfferDepartmentComponent
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import app.plp.model.FeedItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import offer.availability
import offer.findBestOffer

/**
 * The callbacks are typed as Any? functions. They get the FeedItem first, then the index and card
 * position, or a quantity.
 */
class ShoppingListItemsIndexedLambda(
    private val items: List<FeedItem>,
    private val onCardPressed: Function3<Any?, Any?, Any?, Unit>,
    private val onOpenQuantityBackDrop: Function2<Any?, Any?, Unit>,
    private val onAddToCart: Function2<Any?, Any?, Unit>,
    private val onRemoveFromFavorite: Function1<Any?, Unit>,
    private val onOpenSubstitutionBackDrop: Function1<Any?, Unit>,
    private val onMixingPressed: Function1<Any?, Unit>,
    ) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int): Unit {
        // The index must be within items, or this throws. The caller's list has to use the same
        // items list.
        val item = items[index]
        // There is no else branch, so an item of any other FeedItem type draws nothing.
        when {
            // When the card asks to add with a null quantity, the quantity backdrop opens for this
            // item and index. A non-null quantity goes straight to onAddToCart.
            item is FeedItem.ProductModel -> {
                val product = item.product
                // When there is no best offer, offerAvailability becomes null. isUnavailable is
                // then false, so the card does not show the shopping-list unavailable state.
                val firstOffer = product.productPlp.findBestOffer()
                val offerAvailability = firstOffer?.availability()
                // SoonAvailable counts as unavailable here too, just like Unavailable.
                val isUnavailable = offerAvailability == OfferAvailability.Unavailable || offerAvailability == OfferAvailability.SoonAvailable

                // Arguments left out here use the component's own defaults
                ProductCardSComponent(
                    viewData = product.productPlp,
                    modifier = Modifier.h(),
                    quantity = product.quantity,
                    maxQuantity = product.maxQuantity,
                    showSubstitutionButton = product.isInShoppingList,
                    isUnavailableShoppingList = isUnavailable,
                    isSyncingShoppingList = product.isSyncingInShoppingList,
                    isSyncingBasket = product.isSyncingInBasket,
                    onCardPressed = { position -> onCardPressed(item, index, position) },
                    onAddQuantityClicked = { quantity ->
                        if (quantity == null) onOpenQuantityBackDrop(item, index) else onAddToCart(item, quantity)
                    },
                    onRemoveFromFavorite = { onRemoveFromFavorite(item) },
                    onOpenSubstitutionBackDrop = { onOpenSubstitutionBackDrop(item) },
                    onMixingPressed = { onMixingPressed(item) }
                )
            }

            item is FeedItem.ProductHeaderModel -> {
                OfferDepartmentComponent(item.model, item.rowId)
            }
        }
    }
}
