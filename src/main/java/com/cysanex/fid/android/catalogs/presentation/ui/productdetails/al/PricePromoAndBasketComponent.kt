/*
 * Lays out a product's promotion and price details with an optional basket control placed over
 * them at the bottom centre. The promo and price views are stacked in a column and get the same
 * discount and availability. The basket control is drawn only when canAddToBasket is true, and its
 * click callback is passed through unchanged. Three previews render the layout with a discount,
 * with a discount from the not-valid-yet helper, and with no discount and no basket.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.PriceComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.PromoComponent
import com.cysanex.fid.android.design.components.compose.add_to_cart.BasketAlComponent
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Prices

/**
 * Holds no state of its own: quantity, loading and basket visibility all come from the caller,
 * which must recompose with new values after onBasketClicked fires.
 */
@Composable
fun PricePromoAndBasketComponent(
    modifier: Modifier = Modifier,
    discount: Discount?,
    availability: OfferAvailability,
    prices: Prices?,
    taxeMessage: String,
    canAddToBasket: Boolean,
    quantity: Int,
    maxQuantity: Int,
    isBasketLoading: Boolean,
    onBasketClicked: (newQuantity: Int, isAddClicked: Boolean) -> Unit,
    isVariableWeight: Boolean
) {
    // A Box rather than a Column lets the basket control overlap the price column instead of
    // taking its own row; fillMaxWidth makes BottomCenter centre it across the full width.
    Box(modifier = modifier.fillMaxWidth()) {
        Column {
            PromoComponent(
                discount,
                availability
            )
            // The top padding uses a fresh Modifier, so the caller's modifier applies only to the
            // outer Box.
            PriceComponent(
                prices,
                discount,
                taxeMessage,
                availability,
                isVariableWeight,
                modifier = Modifier.padding(top = Dimension2.instance.space8)
            )
        }
        // When false, quantity, maxQuantity, isBasketLoading and onBasketClicked are ignored.
        if (canAddToBasket) {
            BasketAlComponent(
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
                isLoading = isBasketLoading,
                quantity = quantity,
                maxQuantity = maxQuantity,
                onClick = onBasketClicked
            )
        }
    }
}

// ##################### PREVIEWS #####################
@Preview(showBackground = true)
@Composable
private fun PricePromoAndBasketComponentPreview() {
    oneAppThemeM3 {
        PricePromoAndBasketComponent(
            prices = previewPrices(),
            discount = previewDiscount(),
            canAddToBasket = true,
            quantity = 1,
            maxQuantity = 10,
            isBasketLoading = false,
            onBasketClicked = { _, _ -> },
            availability = OfferAvailability.AVAILABLE,
            taxeMessage = "HT",
            isVariableWeight = false
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PricePromoAndBasketComponentNoPromoPreview() {
    oneAppThemeM3 {
        PricePromoAndBasketComponent(
            prices = previewPrices(),
            discount = previewDiscountNotValidYetPreview(),
            canAddToBasket = true,
            quantity = 1,
            maxQuantity = 10,
            isBasketLoading = false,
            onBasketClicked = { _, _ -> },
            availability = OfferAvailability.AVAILABLE,
            taxeMessage = "HT",
            isVariableWeight = false
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PricePromoAndBasketComponentNoPromoNoBasketPreview() {
    oneAppThemeM3 {
        PricePromoAndBasketComponent(
            prices = previewPrices(),
            discount = null,
            canAddToBasket = false,
            quantity = 1,
            maxQuantity = 10,
            isBasketLoading = false,
            onBasketClicked = { _, _ -> },
            availability = OfferAvailability.AVAILABLE,
            taxeMessage = "HT",
            isVariableWeight = false
        )
    }
}
