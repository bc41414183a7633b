/*
 * Picks one of three large price composables for a product card based on the offer's promo type,
 * forwarding the price texts, the enabled flag and the loading flag.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.newPriceDefaultLarge
import com.cysanex.fid.android.design.components.compose.newPriceLoyaltyLarge
import com.cysanex.fid.android.design.components.compose.newPricePromoLarge
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * The modifier is nullable and is forwarded as it stands, so a null reaches whichever composable
 * is chosen.
 */
@Composable
fun NewPriceSComponent(
    modifier: Modifier? = Modifier,
    price: String,
    subPrice: String?,
    promoType: PromoType?,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    // Only the promo and loyalty branches use subPrice and enabled; the default branch receives
    // just modifier, price and isLoading.
    when (promoType) {
        // These five promo types share the promo styling.
        PromoType.PROMO, PromoType.RI, PromoType.PF, PromoType.TA, PromoType.I -> newPricePromoLarge(
            modifier = modifier,
            price = price,
            subPrice = subPrice,
            enabled = enabled,
            isLoading
        )

        // RD and D get the loyalty styling, which takes the same arguments as the promo variant.
        PromoType.RD, PromoType.D -> newPriceLoyaltyLarge(
            modifier = modifier,
            price = price,
            subPrice = subPrice,
            enabled = enabled,
            isLoading
        )

        // No promo type (or an unmapped one) falls back to the plain price
        else -> newPriceDefaultLarge(
            modifier = modifier,
            price = price,
            isLoading
        )
    }
}
