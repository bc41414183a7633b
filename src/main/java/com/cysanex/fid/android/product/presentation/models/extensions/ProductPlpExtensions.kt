/*
 * Derives card data from a PLP product: an analytics code, a PlpItemData joining the product with
 * basket and shopping-list state, delivery-mode strings, a Nutri-Score model, a multiple-offer
 * test and lozenges. Each function returns a new value built from the receiver and its arguments.
 */
package com.cysanex.fid.android.product.presentation.models.extensions

import com.cysanex.fid.android.design.components.compose.productcards.xs.getResourceId
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeUiModel
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.presentation.models.OfferAvailability

/**
 * Food products give 1, all others give 2.
 */
val ProductPlp.businessAnalyticsValue: Int
    get() = if (isFood) 1 else 2

/**
 * Every basket-derived field reads the same baskets argument, which may be null. shoppingList
 * defaults to null and both display flags default to false, so a caller may pass only baskets and
 * the syncing GTINs.
 */
fun ProductPlp.consolidateProduct(
    shoppingList: ShoppingList? = null,
    syncingInBasket: Set<Gtin>,
    isFeatured: Boolean = false,
    isHighlighted: Boolean = false,
    baskets: List<Basket>?
) : PlpItemData {
    return PlpItemData(
        product = this,
        quantityInListBasket = getQuantityInListBasket(baskets),
        maxSellingQuantity = getMaxSellingQuantity(baskets),
        inShoppingList = isInShoppingList(shoppingList = shoppingList),
        isSyncingInShoppingList = isSyncingInShoppingList(shoppingList = shoppingList),
        isSyncingInBasket = isSyncingInBasket(syncingInBasket),
        isFeatured = isFeatured,
        highlighted = isHighlighted,
        isInMixedPromotion = isInMixedPromotion(baskets ),
        loyaltyAmountInCents = getLoyaltyAmount(baskets),
        discountAmountInCents = getDiscountAmount(baskets),
    )
}

/**
 * Follows the order of deliveryMode, and repeated modes give repeated entries. MARKETPLACE adds
 * nothing, so a product with only marketplace delivery yields an empty list.
 */
fun ProductPlp.getNalDeliveryMode() : List<Int> {
    val res = arrayListOf<Int>()

    deliveryMode.forEach {
        when (it){
            DeliveryMode.DELIVERY -> res.add(R.string.delivery_type_delivery)
            DeliveryMode.WITHDRAWAL_EXPRESS -> res.add(R.string.delivery_type_withdrawal_express)
            DeliveryMode.WITHDRAWAL -> res.add(R.string.delivery_type_withdrawal)
            DeliveryMode.BY_EMAIL -> res.add(R.string.plp_livraison_digital_card)
            DeliveryMode.MARKETPLACE, -> Unit
        }
    }
    return res
}

/**
 * Returns null when nutriScore is null. N and O share the unknown-score drawable, and the score's
 * value is passed on as given.
 */
fun ProductPlp.getNutriscoreUiModel(withLabel: Boolean, size: NutriscoreComponent.Size? = null): NutriscoreComponent.UiModel? {
    return nutriScore?.let {
        val drawable = when (it){
            ProductNutriScore.A -> R.drawable.ds_pa_nutriscorea
            ProductNutriScore.B -> R.drawable.ds_pa_nutriscoreb
            ProductNutriScore.C -> R.drawable.ds_pa_nutriscorec
            ProductNutriScore.D -> R.drawable.ds_pa_nutriscored
            ProductNutriScore.E -> R.drawable.ds_pa_nutriscoree
            ProductNutriScore.N -> R.drawable.ic_nutri_score_unknown
            ProductNutriScore.O -> R.drawable.ic_nutri_score_unknown
        }
        NutriscoreComponent.UiModel(it.value, drawable, withLabel, size)
    }
}

fun ProductPlp.hasMultipleOffers() : Boolean {
    // Food products always give false; otherwise a single available HOME_DELIVERY_NAL offer is
    // enough to give true.
    return !isFood && offers.any { it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL && it.getAvailability() == OfferAvailability.Available }
}

/**
 * The chip comes first when informationFlagFormat is not blank, then up to three icons in flag
 * order, skipping flags whose getResourceId() is 0. For example, a blank format and five flags,
 * four with icons, give three icons and no chip.
 */
fun ProductPlp.getLozenges() : LozengeListComponent.UiModel {
    val separatedFlag = if (informationFlagFormat.isBlank()) null else LozengeUiModel.Chip(informationFlagFormat)
    val flagLozengeModels = flags.filter { it.getResourceId() != 0 }.take(3)
        .map { LozengeUiModel.Icon(it.getResourceId(), it.titleResourceId) }
    val lozenges = listOfNotNull(separatedFlag, *flagLozengeModels.toTypedArray())
    return LozengeListComponent.UiModel(lozenges = lozenges)
}
