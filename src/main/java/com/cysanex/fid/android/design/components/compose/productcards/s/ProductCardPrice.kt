/*
 * Chooses one of three large price components from the promotion type (promo styling, loyalty
 * styling or default styling) and passes the price and display flags through to it.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cysanex.fid.android.design.components.compose.PriceDefaultLarge
import com.cysanex.fid.android.design.components.compose.PriceLoyaltyLarge
import com.cysanex.fid.android.design.components.compose.PricePromoLarge
import com.cysanex.fid.android.domain.models.offer.PromoType

@Composable
fun PriceSComponent(
    modifier: Modifier = Modifier,
    price: String,
    priceNote: String?,
    type: PromoType?,
    useSPrice: Boolean = true,
    textUnderlined: Boolean = false,
) {
    // A null type and any PromoType not listed here fall to the else branch, which receives only
    // price, modifier and textUnderlined, so priceNote and useSPrice are dropped there.
    when (type) {
        PromoType.PROMO,
        PromoType.RI,
        PromoType.PF,
        PromoType.TA,
        PromoType.I -> PricePromoLarge(
            modifier = modifier,
            price = price,
            priceNote = priceNote,
            useSmallPrice = useSPrice,
            textUnderlined = textUnderlined
        )
        // These four types get loyalty styling, with the same arguments as the promo branch;
        // useSPrice is passed on as useSmallPrice.
        PromoType.RD,
        PromoType.D,
        PromoType.RD_OFFRE_PASS,
        PromoType.RD_FID_MARKET -> PriceLoyaltyLarge(
            modifier = modifier,
            price = price,
            priceNote = priceNote,
            useSmallPrice = useSPrice,
            textUnderlined = textUnderlined
        )
        else -> PriceDefaultLarge(
            modifier = modifier,
            price = price,
            textUnderlined = textUnderlined
        )
    }
}
