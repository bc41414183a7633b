/*
 * Adds the basket rows to a lazy list, one row per entry of the list, keyed by each entry's id.
 * Each entry is drawn by its view type. A mixing entry shows a discount header. An incentive entry
 * shows a progress header whose link either opens mixing or adds the missing products. A plain
 * product entry shows a debounced product card. Any other type draws nothing. The product and
 * header actions report through the caller's callbacks, and the two private helpers build the
 * spoken header text from string resources.
 */
package com.cysanex.fid.android.design.components.compose.basket

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.basket3.BasketIncentiveProducts
import app.basket3.BasketMixingProducts
import app.basket3.BasketProductConsolidated
import app.design.config.R
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * syncingOffers holds the GTINs whose cards show as loading. onProductClicked may be null and is
 * handed unchanged to every product card.
 */
@Suppress("LongParameterList")
fun LazyListScope.basketItemViewSection(
    list: List<BasketItemViewType>,
    syncingOffers: kotlin.collections.Set<com.cysanex.fid.android.domain.models.product.Gtin>,
    onMixingClick: (BasketProductConsolidated) -> Unit = {},
    onQuantityChanged: (
        quantity: Int,
        previousQuantity: Int,
        isFromMixed: Boolean,
        isIncentive: Boolean,
        index: Int,
        basketProductConsolidated: BasketProductConsolidated
    ) -> Unit,
    onProductClicked: ((OfferIdentifier, isPromotion: Boolean) -> Unit)?,
) {
    // Keys let Compose keep each row's state when rows move. A key used twice in one list makes
    // the lazy list throw, so ids must be unique within the list.
    itemsIndexed(
        items = list,
        key = { _, basketItemViewType ->
            basketItemViewType.id
        },
    ) { index, basketItemViewType ->
        when (basketItemViewType) {
            is MixingHeaderBasketItemViewType -> {
                // The header text comes from the mixing entry itself. The spoken text is built by
                // the BasketMixingProducts helper below.
                BasketMixingHeader(
                    label = basketItemViewType.product.label,
                    discountAmount = basketItemViewType.product.discountAmount,
                    promoType = basketItemViewType.product.promoType,
                    accessibilityHeaderText = LocalContext.current.getAccessibilityText(basketItemViewType.product),
                )
            }

            is IncentivesHeaderBasketItemViewType -> {
                // The link action always works on the first product of the incentive, so first()
                // throws if the incentive has no items.
                BasketPromoProgressHeader(
                    label = basketItemViewType.product.label,
                    productCountToAdd = basketItemViewType.product.numberProductToAdd,
                    bundleCount = basketItemViewType.product.bundleCount,
                    productInBasketQuantity = basketItemViewType.product.productInBasketQuantity,
                    promoType = basketItemViewType.product.promoType,
                    accessibilityHeaderText = LocalContext.current.getAccessibilityText(basketItemViewType.product),
                    onEligibleLinkClicked = {
                        basketItemViewType.product.items.first().let { product ->
                            if (basketItemViewType.product.isEligible) {
                                // When the incentive is already eligible, the link opens the
                                // mixing flow for that first product instead of changing any
                                // quantity.
                                onMixingClick(product)
                            } else {
                                // When it is not yet eligible, the link asks for the missing
                                // amount on top of the current quantity. For example, quantity 1
                                // with numberProductToAdd 2 gives quantity 3 and previousQuantity
                                // 1. The index is fixed at 0 here rather than the row index.
                                onQuantityChanged.invoke(
                                    /* quantity = */ basketItemViewType.product.numberProductToAdd + product.quantity,
                                    /* previousQuantity = */ product.quantity,
                                    /* isFromMixed = */ false,
                                    /* isIncentive = */ false,
                                    /* index = */ 0,
                                    /* basketProductConsolidated = */ product
                                )
                            }
                        }
                    },
                )
            }

            is OtherBasketItemViewType -> {
                // The card is busy while its GTIN is in the set of offers being synced. previousQuantity is the quantity this item was composed
                // with.
                BasketProductCardWithDebounceComponent(
                    product = basketItemViewType.product,
                    isLoading = syncingOffers.contains(basketItemViewType.product.productPlp.gtin),
                    onQuantityChanged = { quantity ->
                        onQuantityChanged.invoke(
                            /* quantity = */ quantity,
                            /* previousQuantity = */ basketItemViewType.product.quantity,
                            /* isFromMixed = */ false,
                            /* isIncentive = */ false,
                            /* index = */ index,
                            /* basketProductConsolidated = */ basketItemViewType.product,
                        )
                    },
                    onProductClicked = onProductClicked,
                )
                // The 2dp gap appears after every item but the last one.
                if (!basketItemViewType.isLastItem) {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Joins the product names with the default ", " separator and passes the incentive label and those
 * names to the format string, in that order.
 */
private fun Context.getAccessibilityText(incentive: BasketIncentiveProducts): String {
    val productsName = incentive.items.joinToString { it.productPlp.name }
    return getString(
        R.string.basket_discount_incentive_accessibility_label,
        incentive.label,
        productsName,
    )
}

/**
 * The promo prefix is joined straight onto discountAmount with no space between them. The format
 * string then gets the label, that discount text and the joined product names.
 */
private fun Context.getAccessibilityText(mixing: BasketMixingProducts): String {
    val name = mixing.items.joinToString { it.productPlp.name }
    // Only RD uses its own prefix. Every other promo type falls back to the ri text.
    val promoText = when (mixing.promoType) {
        PromoType.RD -> getString(R.string.basket_discount_rd)
        else -> getString(R.string.basket_ri_discount)
    }
    return getString(
        R.string.basket_discount_mixing_accessibility_label,
        mixing.label,
        promoText + mixing.discountAmount,
        name,
    )
}
