/*
 * Builds display models and resource ids for a product list card from a ProductPlp: badge
 * lozenges, delivery labels, a nutriscore badge, a home-delivery flag and a shopping-list
 * parameter. Each helper reads only the receiver and returns a new value, so they share no state
 * and can be called in any order.
 */
package com.cysanex.fid.android.coupons.sharedui

import coupons.R
import app.favorite.model.ShoppingListParam
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * The text lozenge comes first, then the icons. For example, the text "Promo" and four flags with
 * icons give one text lozenge and three icon lozenges.
 */
fun ProductPlp.toLozenges(): LozengeListComponent.LozengeListModel {

    // Blank or whitespace-only text gives an empty list, so no empty lozenge is shown.
    val lozengeTexts: List<LozengeContent> = informationFlagFormat
        .takeIf { it.isNotBlank() }
        ?.let { LozengeContent.LozengeText(it) }
        ?.let(::listOf)
        ?: listOf()

    // At most three flags that have an icon
    val lozengeIcons: List<LozengeContent> = flags
        .asSequence()
        .filter { it.iconRes != 0 }
        .take(3)
        .map { LozengeContent.LozengeIcon(it.iconRes, it.description) }
        .toList()

    return LozengeListComponent.LozengeListModel(lozengeTexts + lozengeIcons)
}

/**
 * Gives one string resource per delivery mode and keeps the input order and any duplicates. The
 * when is exhaustive, so adding a mode stops compilation until it is mapped here.
 */
val ProductPlp.deliveryTypes: List<Int>
    get() = deliveryModeValue.map { deliveryMode ->
        when (deliveryMode) {
            DeliveryMode.DELIVERY -> R.string.delivery_type_delivery
            DeliveryMode.WITHDRAWAL_EXPRESS -> R.string.delivery_type_withdrawal_express
            DeliveryMode.WITHDRAWAL -> R.string.delivery_type_withdrawal
        }
    }

/**
 * Returns null when the product has no score. Otherwise the drawable matches the score letter.
 */
fun ProductPlp.toNutriscoreComponent(
    withNutriscoreDescription: Boolean,
    nutriscoreSize: NutriscoreComponent.Size? = null,
): NutriscoreComponent.NutriscoreModel? = nutriScore?.let { score ->

    val nutriscoreDescriptionRes: Int = when (score) {
        ProductNutriScore.A -> R.drawable.ds_pa_nutriscorea
        ProductNutriScore.B -> R.drawable.ds_pa_nutriscoreb
        ProductNutriScore.C -> R.drawable.ds_pa_nutriscorec
        ProductNutriScore.D -> R.drawable.ds_pa_nutriscored
        ProductNutriScore.E -> R.drawable.ds_pa_nutriscoree
    }

    NutriscoreComponent.NutriscoreModel(
        letter = score.letter,
        descriptionRes = nutriscoreDescriptionRes,
        isWithDescription = withNutriscoreDescription,
        size = nutriscoreSize,
    )
}

/**
 * Food products always give false. Otherwise this is true only when some offer is on the
 * HOME_DELIVERY_NAL channel and is Available.
 */
val ProductPlp.hasHomeDeliveryAvailable: Boolean
    get() {
        return !isFood && offers.any { offer ->
            offer.channelType == Offer.ChannelType.HOME_DELIVERY_NAL &&
                getAvailability(offer) == ProductOfferAvailability.Available
        }
    }

/**
 * The product sku is passed as the ean.
 */
fun ProductPlp.toSummary() =
    ShoppingListParam(
        id = id,
        name = name,
        ean = sku,
    )
