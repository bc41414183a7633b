package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

/**
 * One row of the shopping list, at [index]: a product card; other feed items show nothing. The card opens the
 * offer, adds one to the basket (or, once some are in it, opens the quantity picker) and its heart takes the product
 * out of the list. An unavailable product offers a substitution, a mixed promotion its mixing sheet.
 */
@Composable
internal fun ShoppingListItem(
    data: FeedItem,
    index: Int,
    onCardPressed: (OfferIdentifier, ProductPlp, Int) -> Unit,
    onOpenQuantityBackDrop: (PlpItemData, Int) -> Unit,
    onAddToCart: (PlpItemData, Int) -> Unit,
    onRemoveFromFavorite: (ProductPlp) -> Unit,
    onOpenSubstitutionBackDrop: (PlpItemData) -> Unit,
    onMixingPressed: (Offer) -> Unit,
) {
    if (data !is FeedItem.ProductModel) return
    val product = data.plpItemData
    val offer = product.productPlp.getOfferDisplayed()
    // No offer counts as available.
    val isUnavailable = offer?.availability == OfferAvailability.UNAVAILABLE || offer?.availability == OfferAvailability.NO_STOCK
    Column {
        ProductCardSComponent(
            product = product.productPlp,
            quantity = product.quantity,
            maxQuantity = product.maxQuantity,
            isUnavailable = isUnavailable,
            isInShoppingList = product.isInShoppingList,
            isSyncingInShoppingList = product.isSyncingInShoppingList,
            isSyncingInBasket = product.isSyncingInBasket,
            onCardClick = { offer?.let { onCardPressed(it.identifier, product.productPlp, index + 1) } },
            onAddClick = {
                if (product.quantity == 0) onAddToCart(product, index) else onOpenQuantityBackDrop(product, index)
            },
            onFavoriteClick = { onRemoveFromFavorite(product.productPlp) },
        )
        if (isUnavailable && product.isInShoppingList) {
            TextButton(onClick = { onOpenSubstitutionBackDrop(product) }) {
                Text(stringResource(R.string.al_substitution_label))
            }
        }
        offer?.discounts?.firstOrNull { it.isMixed }?.let { discount ->
            TextButton(onClick = { onMixingPressed(offer) }) { Text(discount.label) }
        }
    }
}
