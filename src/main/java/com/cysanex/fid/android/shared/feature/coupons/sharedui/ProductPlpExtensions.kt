/*
 * Turns a listing product's fields into display models: a Nutri-Score badge, a row of lozenges and
 * delivery-mode labels. It also builds a shopping-list parameter. Each function reads only the
 * product and, for the multiple-offers check, its offers' availability.
 */
package com.cysanex.fid.android.shared.feature.coupons.sharedui

import androidx.annotation.StringRes
import com.cysanex.fid.android.design.components.compose.productcards.xs.getResourceId
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeUiModel
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.R

/**
 * True only for non-food products that have at least one available home-delivery NAL offer.
 */
internal fun ProductPlp.hasMultipleOffers() =
    !isFood && !offers.isNullOrEmpty() && offers.any {
        it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL && it.getAvailability() == ProductOfferAvailability.Available
    }

internal fun ProductPlp.getNutriscoreUiModel(
    fullSize: Boolean,
    size: NutriscoreComponent.Size? = null
): NutriscoreComponent.UiModel? = nutriScore?.let { nutriscore ->
    val icon = when (nutriscore) {
        ProductNutriScore.A -> R.drawable.ds_pa_nutriscorea
        ProductNutriScore.B -> R.drawable.ds_pa_nutriscoreb
        ProductNutriScore.C -> R.drawable.ds_pa_nutriscorec
        ProductNutriScore.D -> R.drawable.ds_pa_nutriscored
        ProductNutriScore.E -> R.drawable.ds_pa_nutriscoree
        ProductNutriScore.O, ProductNutriScore.N -> R.drawable.ic_nutri_score_unknown
    }
    NutriscoreComponent.UiModel(nutriscore.value, icon, fullSize, size)
}

internal fun ProductPlp.getLozenges(): LozengeListComponent.UiModel {
    // The information chip, if not blank, comes first, then at most three icons. Flags without an
    // icon (resource id 0) are dropped before taking three, so five flags with two lacking icons
    // still yield three icons.
    val list = listOfNotNull(
        informationFlagFormat?.takeIf { it.isNotBlank() }?.let {
            LozengeUiModel.Chip(it)
        },
        *flags
            .filter { it.getResourceId() != 0 }
            .take(3)
            .map { lozengeType ->
                LozengeUiModel.Icon(
                    lozengeType.getResourceId(),
                    contentDescription = lozengeType.titleResourceId
                )
            }
            .toTypedArray()
    )

    return LozengeListComponent.UiModel(list)
}

@StringRes
internal fun ProductPlp.getNalDeliveryMode(): List<Int> {
    val list = mutableListOf<Int>()
    // Labels keep the product's delivery-mode order and repeat if a mode repeats. Marketplace adds
    // no label, so a product with only that mode gives an empty list.
    deliveryMode.forEach {
        @StringRes val nalDeliveryText = when (it) {
            DeliveryMode.DELIVERY -> R.string.delivery_type_delivery
            DeliveryMode.WITHDRAWAL_EXPRESS -> R.string.delivery_type_withdrawal_express
            DeliveryMode.WITHDRAWAL -> R.string.delivery_type_withdrawal
            DeliveryMode.BY_EMAIL -> R.string.plp_livraison_digital_card
            DeliveryMode.MARKETPLACE -> null
        }
        if (nalDeliveryText != null) {
            list.add(nalDeliveryText)
        }
    }

    return list
}

/**
 * The fourth positional argument is passed as null.
 */
internal fun ProductPlp.toShoppingListParam() = ShoppingListParam(gtin = gtin, name = name, packaging = packaging, null)
