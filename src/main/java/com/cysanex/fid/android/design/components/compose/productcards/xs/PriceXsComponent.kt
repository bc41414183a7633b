/*
 * Chooses one of three small price renderers from an offer's promotion type, passing the price and
 * the variable-weight flag through to whichever renderer is picked. Three previews show the
 * default, PROMO and RD cases inside the app theme.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.priceDefaultSmall
import com.cysanex.fid.android.design.components.compose.priceLoyaltySmallWithDetail
import com.cysanex.fid.android.design.components.compose.pricePromoSmall
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.PromoType

@Composable
fun PriceXsComponent(
    price: String,
    subPrice: String?,
    promoType: PromoType?,
    isVariableWeight: Boolean,
    enabled: Boolean = true
) {
    // The enabled flag reaches only the default branch, which covers a null promoType and any type
    // not listed; the promo and RD renderings ignore it.
    when (promoType) {
        // PROMO, RI and PF share the promo rendering, and a null subPrice becomes an empty string
        // through orEmpty.
        PromoType.PROMO, PromoType.RI, PromoType.PF -> pricePromoSmall(price, subPrice.orEmpty(), isVariableWeight)
        // RD ignores subPrice and always passes an empty detail string.
        PromoType.RD ->  priceLoyaltySmallWithDetail(price, "", isVariableWeight)
        else -> priceDefaultSmall(price, isVariableWeight, enabled)
    }
}

@Preview
@Composable
private fun PriceXsComponentPreviewDefault() {
    // Previews wrap the component in oneAppTheme so the price renderers draw with the theme
    // applied.
    oneAppTheme{
        PriceXsComponent(
            price = "12,35€",
            subPrice = null,
            promoType = null,
            isVariableWeight = false
        )
    }
}

@Preview
@Composable
private fun PriceXsComponentPreviewWithPromo() {
    oneAppTheme{
        PriceXsComponent(
            price = "12,35€",
            subPrice = "12,00€",
            promoType = PromoType.PROMO,
            isVariableWeight = false
        )
    }
}

@Preview
@Composable
private fun PriceXsComponentPreviewWithRD() {
    // subPrice is null here, but the RD branch would discard any value anyway.
    oneAppTheme{
        PriceXsComponent(
            price = "2,30€",
            subPrice = null,
            promoType = PromoType.RD,
            isVariableWeight = false
        )
    }
}
