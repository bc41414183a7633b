/*
 * Draws one entry of the order feed: either a header line, or a product card with optional
 * substitution and promotion buttons. Most callbacks get the item's position in the whole list,
 * found by searching it. Feed items that are neither headers nor products draw nothing.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

/**
 * One row of the order list: a department header (the unavailable group under its own label) or a product card,
 * at its position in [data]. The card opens the offer, adds one to the basket (or, once some are in it, opens the
 * quantity picker) and its heart adds it to or takes it out of the shopping list. An unavailable product offers a
 * substitution, a mixed promotion its mixing sheet.
 */
@Composable
fun AccountListOrderItem(
    data: List<FeedItem>,
    item: FeedItem,
    onMixingDismissClick: () -> Unit,
    onCardPressed: (OfferIdentifier, ProductPlp, Int) -> Unit,
    onOpenQuantityBackDrop: (PlpItemData, Int) -> Unit,
    onAddToCart: (Offer, ProductPlp, Int) -> Unit,
    onFavoriteClick: (PlpItemData, Int) -> Unit,
    onOpenSubstitutionBackDrop: (PlpItemData) -> Unit,
    onMixingPressed: (Offer) -> Unit,
) {
    // indexOf compares with equals. An item equal to an earlier one gets that earlier index, and
    // an item missing from data gets -1. The search is linear and repeats on every recomposition.
    val index = data.indexOf(item)
    when (item) {
        is FeedItem.ProductHeaderModel -> Text(
            text = if (item.textCategory == "unavailable") {
                pluralStringResource(R.plurals.product_group_status_unavailable, item.count, item.count)
            } else {
                item.textCategory
            },
            style = Typography.bodyMediumBold,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )

        is FeedItem.ProductModel -> {
            val product = item.plpItemData
            val offer = product.productPlp.getOfferDisplayed()
            // Both UNAVAILABLE and NO_STOCK count as unavailable. A product with no displayed
            // offer counts as available, because null matches neither value.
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
                    onCardClick = { offer?.let { onCardPressed(it.identifier, product.productPlp, index) } },
                    onAddClick = {
                        if (product.quantity > 0) {
                            // When the basket already holds some of the product, the add button
                            // opens the quantity picker. At zero it adds through onAddToCart,
                            // which is skipped when there is no offer.
                            onOpenQuantityBackDrop(product, index)
                        } else {
                            offer?.let { onAddToCart(it, product.productPlp, index) }
                        }
                    },
                    onFavoriteClick = { onFavoriteClick(product, index) },
                )
                if (isUnavailable) {
                    TextButton(onClick = { onOpenSubstitutionBackDrop(product) }) {
                        Text(stringResource(R.string.al_substitution_label))
                    }
                }
                // Only the first mixed discount gets a button, labelled with that discount's own
                // text. With no offer or no discounts, no button is shown.
                offer?.discounts?.firstOrNull { it.isMixed }?.let { discount ->
                    TextButton(onClick = { onMixingPressed(offer) }) { Text(discount.label) }
                }
            }
        }

        else -> Unit
    }
}
