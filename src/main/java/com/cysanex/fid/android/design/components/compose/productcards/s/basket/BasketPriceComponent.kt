/*
 * Chooses which small price composable shows a basket item's price from its promo type, and passes
 * the enabled and loading flags through unchanged. The promo branches differ in what fills the
 * second slot: the deduplicated sub price, the discount text, or nothing. The previews render the
 * default, PROMO and RD cases inside the app theme.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.basketPriceLoyaltySmall
import com.cysanex.fid.android.design.components.compose.basketPriceWithUnderneathRI
import com.cysanex.fid.android.design.components.compose.priceDefaultSmall
import com.cysanex.fid.android.design.components.compose.pricePromoSmall
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * The subPrice parameter is shadowed by a local of the same name, so every branch below sees the
 * filtered value: price "1 €00" with subPrice "1 €00" becomes null.
 */
@Composable
internal fun BasketPriceComponent(
    price: String,
    subPrice: String? = null,
    discountAmountText: String? = null,
    promoType: PromoType? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {

    // The sub price is not shown when it repeats the main price
    val subPrice = if (price != subPrice) subPrice else null


    // A null promoType falls to the else branch, which shows only the main price.
    when (promoType) {
        PromoType.RI -> {
            // RI prefers the discount text over the sub price in the second slot when it is
            // present.
            if (discountAmountText == null) {
                pricePromoSmall(
                    mainPrice = price,
                    subPrice = subPrice,
                    false,
                    isEnabled = enabled,
                    isLoading = isLoading,
                )
            } else {
                basketPriceWithUnderneathRI(
                    mainPrice = price,
                    subPrice = discountAmountText,
                    false,
                    isEnabled = enabled,
                    isLoading = isLoading,
                )
            }
        }

        // These three types render the same way, using the deduplicated sub price.
        PromoType.PROMO,
        PromoType.PF,
        PromoType.TA,
        -> pricePromoSmall(
            mainPrice = price,
            subPrice = subPrice,
            false,
            isEnabled = enabled,
            isLoading = isLoading,
        )

        // RD never reads subPrice, and a missing discount becomes an empty string. The RD preview
        // passes subPrice "2 €00" but no discount, so its second slot gets "".
        PromoType.RD ->
            basketPriceLoyaltySmall(
                mainPrice = price,
                subPrice = discountAmountText ?: "",
                false,
                isEnabled = enabled,
                isLoading = isLoading,
            )

        else -> priceDefaultSmall(
            mainPrice = price,
            false,
            isEnabled = enabled,
            isLoading = isLoading,
        )
    }
}


/**
 * Renders the default branch, since promoType stays null.
 */
@Preview
@Composable
internal fun PriceXsComponentPreviewDefault() {
    oneAppTheme {
        BasketPriceComponent(
            price = "2 €00"
        )
    }
}

@Preview
@Composable
internal fun PriceXsComponentPreviewWithPromo() {
    oneAppTheme {
        BasketPriceComponent(
            price = "1 €00",
            subPrice = "2 €00",
            promoType = PromoType.PROMO,
        )
    }
}

@Preview
@Composable
internal fun PriceXsComponentPreviewWithRD() {
    oneAppTheme {
        BasketPriceComponent(
            price = "1 €00",
            subPrice = "2 €00",
            promoType = PromoType.RD,

            )
    }
}
