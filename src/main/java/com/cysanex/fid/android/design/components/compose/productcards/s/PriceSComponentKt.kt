/*
 * Renders a large price by picking one price composable from the promo type, then previews the
 * default, PROMO and RD cases inside the app theme. The when block is the only decision point, and
 * the other inputs are passed through unchanged.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.priceCouponDLarge
import com.cysanex.fid.android.design.components.compose.priceCouponILarge
import com.cysanex.fid.android.design.components.compose.priceDefaultLarge
import com.cysanex.fid.android.design.components.compose.priceLoyaltyLargeWithDetail
import com.cysanex.fid.android.design.components.compose.pricePromoLarge
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.PromoType

@Composable
fun PriceSComponent(
    price: String,
    subPrice: String? = null,
    promoType: PromoType? = null,
    isVariableWeight: Boolean = false,
    enabled: Boolean = true
) {
    // A null promo type, or any type not listed below, falls through to the default style.
    when (promoType) {
        // Only this branch forwards subPrice, as detail; every other branch leaves it out.
        PromoType.PROMO, PromoType.RI, PromoType.PF, PromoType.TA -> {
            pricePromoLarge(
                price = price,
                detail = subPrice,
                isVariableWeight = isVariableWeight,
                enabled = enabled
            )
        }

        PromoType.RD -> {
            // RD always gets an empty detail, so a subPrice given with RD is not shown.
            priceLoyaltyLargeWithDetail(price = price, detail = "", isVariableWeight = isVariableWeight, enabled = enabled)
        }

        PromoType.D -> {
            priceCouponDLarge(price = price, isVariableWeight = isVariableWeight, enabled = enabled)
        }

        PromoType.I -> {
            priceCouponILarge(price = price, isVariableWeight = isVariableWeight, enabled = enabled)
        }

        else -> {
            priceDefaultLarge(price = price, isVariableWeight = isVariableWeight, enabled = enabled)
        }
    }
}


@Preview
@Composable
fun PriceSComponentPreviewDefault() {
    oneAppTheme {
        // No promo type is given, so this preview takes the else branch.
        PriceSComponent("1,25 €")
    }
}

@Preview
@Composable
fun PriceSComponentPreviewWithPromo() {
    oneAppTheme {
        // PROMO with a subPrice shows the only path where the per-kilo text reaches a price
        // composable.
        PriceSComponent(
            price = "0,65 €",
            subPrice = "1,30 €/kg",
            promoType = PromoType.PROMO
        )
    }
}

@Preview
@Composable
fun PriceSComponentPreviewWithRD() {
    oneAppTheme {
        PriceSComponent(
            price = "0,65 €",
            promoType = PromoType.RD
        )
    }
}
