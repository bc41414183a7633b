/*
 * Turns a ProductPlp into what a product listing card and its analytics need: resource ids, texts,
 * a lozenge list, a Nutri-Score model and a type. Most values come from offerDisplayed, which
 * picks one offer using the Available, SoonAvailable or Unavailable availability worked out per
 * offer. Private helpers look up the product's gtin in a basket, a shopping list or a set of
 * syncing gtins, and give 0 or false when that container is null or has no match.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.sharedUI

import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.design.components.compose.productcards.xs.getResourceId
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeUiModel
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.UnitOfMeasure
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics

/**
 * MARKETPLACE maps to null, so mapNotNull drops it; other modes keep their order, e.g.
 * [MARKETPLACE, DELIVERY] gives one id.
 */
val ProductPlp.nalDeliveryMode: List<Int>
    get() = deliveryMode.mapNotNull { deliveryMode ->
        when (deliveryMode) {
            DeliveryMode.MARKETPLACE -> null
            DeliveryMode.BY_EMAIL -> R.string.plp_livraison_digital_card
            DeliveryMode.WITHDRAWAL -> R.string.delivery_type_withdrawal
            DeliveryMode.DELIVERY -> R.string.delivery_type_delivery
            DeliveryMode.WITHDRAWAL_EXPRESS -> R.string.delivery_type_withdrawal_express
        }
    }

val ProductPlp.businessAnalyticsValue: Int
    get() = when {
        // Food products give 1 and every other product gives 2.
        isFood -> 1
        else -> 2
    }

val ProductPlp.lozenges: LozengeListComponent.UiModel
    get() = run {
        // A null or blank informationFlagFormat gives no chip; a chip, when present, comes before
        // the icons.
        val chip = informationFlagFormat?.takeIf { it.isNotBlank() }?.let { LozengeUiModel.Chip(it) }
        // Flags whose resource id is 0 are skipped and at most three are kept, in their original
        // order.
        val icons = flags
            .filter { it.getResourceId() != 0 }
            .take(3)
            .map { LozengeUiModel.Icon(it.getResourceId(), it.titleResourceId) }
        LozengeListComponent.UiModel((listOfNotNull(chip)) + icons)
    }

val ProductPlp.contentText: String
    get() {
        val offer = offerDisplayed
        // A missing offer or field becomes an empty string, so its line stays empty instead of
        // being removed; with no offer the result is the packaging followed by two empty lines.
        val unitBasedPrice: String = offer?.prices?.pricePerUnit ?: ""
        val origin = offer?.origin ?: ""
        return """
        $packaging
        $unitBasedPrice
        $origin
    """.trimIndent()
    }

fun ProductPlp.getNutriscoreUiModel(withLabel: Boolean, size: NutriscoreComponent.Size? = null): NutriscoreComponent.UiModel? {
    // A product without a Nutri-Score gets no model; N and O share the unknown drawable.
    val productNutriScore = nutriScore ?: return null
    val drawable = when (productNutriScore) {
        ProductNutriScore.A -> R.drawable.ds_pa_nutriscorea
        ProductNutriScore.B -> R.drawable.ds_pa_nutriscoreb
        ProductNutriScore.C -> R.drawable.ds_pa_nutriscorec
        ProductNutriScore.D -> R.drawable.ds_pa_nutriscored
        ProductNutriScore.E -> R.drawable.ds_pa_nutriscoree
        ProductNutriScore.N -> R.drawable.ic_nutri_score_unknown
        ProductNutriScore.O -> R.drawable.ic_nutri_score_unknown
    }
    return NutriscoreComponent.UiModel(productNutriScore.value, drawable, withLabel, size)
}

private fun ProductPlp.getQuantityInBasket(basket: Basket?): Int {
    // Matches on the product gtin and takes the first basket offer only; a null basket or no match
    // gives 0.
    return basket?.offers?.firstOrNull { basketOffer ->
        basketOffer.product.gtin == this.gtin
    }?.quantity ?: 0
}

private fun ProductPlp.isSyncingInShoppingList(currentShoppingList: ShoppingList?): Boolean {
    // Compares against gtin.value; a null list or a missing item gives null, which is not SYNCING,
    // so the result is false.
    return currentShoppingList?.items?.find { plpShoppingListItem ->
        plpShoppingListItem.gtin == gtin.value
    }?.syncState == ShoppingListSyncState.SYNCING
}

private fun ProductPlp.isSyncingInBasket(syncingProducts: Set<Gtin>): Boolean {
    return syncingProducts.contains(gtin)
}

fun ProductPlp.isAvailable() = this.offerDisplayed?.availability == OfferAvailability.Available

private fun ProductPlp.isInShoppingList(currentShoppingList: ShoppingList?): Boolean {
    // The == true check turns a null list into false.
    return currentShoppingList?.items?.any { plpShoppingListItem ->
        plpShoppingListItem.gtin == gtin.value
    } == true
}

val ProductPlp.offerDisplayed: Offer?
    get() {
        // Food takes the first Available offer; non-food first tries an Available offer that is
        // not NAL, then any Available one; both fall back to the first offer, so the result is
        // null only when offers is empty.
        return when {
            isFood -> {
                // For food products, we priorly display the Available offers.
                offers.firstOrNull { offer -> offer.availability == OfferAvailability.Available }
            }
            else -> {
                // For non-food products, we priorly display the Available offers that are not NAL.
                offers.firstOrNull { offer ->
                    offer.channelType != Offer.ChannelType.HOME_DELIVERY_NAL && offer.availability == OfferAvailability.Available
                } ?: offers.firstOrNull { offer ->
                    offer.availability == OfferAvailability.Available
                }
            }
        } ?: offers.firstOrNull()
    }

// A non-food product has multiple offers when one of them is an available NAL offer.
fun ProductPlp.hasMultipleOffers(): Boolean {
    // Food products never count as having multiple offers.
    if (isFood) return false
    return this.offers.any { it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL && it.availability == OfferAvailability.Available }
}

val ProductPlp.unitOfMeasure: UnitOfMeasure
    get() {
        val offer = offerDisplayed
        // Takes the text after the first slash, e.g. "2,50 €/kg" gives "kg"; without a slash it is
        // empty and usually ends as Unknown.
        val uom = offer?.prices?.pricePerUnit?.substringAfter("/", "") ?: ""
        return UnitOfMeasure.values().find { it.value == uom } ?: UnitOfMeasure.Unknown
    }

fun ProductPlp.toItemViewType(offer: Offer?): ProductTypeAnalytics {
    // The offer count wins first: two or more offers give MULTI whatever offer is passed; a single
    // offer gives DELIVERY_NAL only if the passed offer is NAL; zero offers or a null offer give
    // DRIVE_CLCV.
    val offerCount = offers.size
    val isHomeDeliveryNal = offer?.channelType == Offer.ChannelType.HOME_DELIVERY_NAL
    return when {
        offerCount > 1 -> {
            ProductTypeAnalytics.MULTI
        }
        offerCount == 1 && isHomeDeliveryNal -> {
            ProductTypeAnalytics.DELIVERY_NAL
        }
        else -> {
            ProductTypeAnalytics.DRIVE_CLCV
        }
    }
}
