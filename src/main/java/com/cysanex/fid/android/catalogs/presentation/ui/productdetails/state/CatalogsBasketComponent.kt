/*
 * Renders the basket button on a product detail screen, in one of three forms chosen from the
 * basket count and the offer's availability. basketButtonType turns those inputs into a
 * CartAction, and the composable switches on that action. priceLabel builds the text for the plain
 * add button from the prices and the discount. The action that chose the button is passed back
 * through onClick, so the caller gets the same CartAction that was rendered.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.design.components.compose.AddToCartComponent
import com.cysanex.fid.android.design.components.compose.AddToCartDisabledComponent
import com.cysanex.fid.android.design.components.compose.AddToCartWithQuantityComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import app.catalog.items.formatPercentage
import app.catalog.items.availabilityOf
import app.catalog.items.toOfferDiscountType

@Composable
fun NonFoodBasketComponent(
    modifier: Modifier = Modifier,
    basketCount: Int,
    offerDetail: Offer,
    prices: Prices? = null,
    discount: Discount? = null,
    isBasketLoading: Boolean,
    onClick: (CartAction) -> Unit = {}
) {
    // Derived again on every recomposition from basketCount and offerDetail; nothing is held as
    // state here.
    val basketButtonType = basketButtonType(basketCount, offerDetail)
    // animateContentSize makes the box resize smoothly when the button changes form, for example
    // from the priced button to the quantity button.
    Box(
        modifier = modifier
            .background(ColorPalette.color23)
            .padding(vertical = 16.dp)
            .animateContentSize(),
        contentAlignment = Alignment.Center
    ) {
        when (basketButtonType) {
            CartAction.Dismiss -> {
                // The disabled button gets neither the loading flag nor a click handler.
                AddToCartDisabledComponent(
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is CartAction.AddToCart -> {
                // Computed only in this branch, because the other two buttons show no price.
                val priceLabel = priceLabel(prices, discount)
                // The click lambda is remembered with the action and onClick as keys, so it is
                // rebuilt only when one of those keys changes.
                AddToCartComponent(
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = isBasketLoading,
                    priceLabel = priceLabel,
                    onClick = remember(basketButtonType, onClick) {
                        { onClick(basketButtonType) }
                    }
                )
            }

            is CartAction.AddToCartWithQuantity -> {
                // The quantity shown is the basket count carried inside the action.
                AddToCartWithQuantityComponent(
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = isBasketLoading,
                    quantity = basketButtonType.quantity,
                    onClick = remember(basketButtonType, onClick) {
                        { onClick(basketButtonType) }
                    }
                )
            }

            else -> {}
        }
    }
}

// An item already in the basket shows its quantity, regardless of availability.
private fun basketButtonType(
    basketCount: Int,
    offer: Offer?
): CartAction {
    // A null offer gives a null availability, which counts as not available.
    val availability = offer?.let { availabilityOf(it) }
    val isAvailable = availability == OfferAvailability.Available
    return when {
        // Any non-zero count selects the quantity button, including a negative one.
        basketCount != 0 -> CartAction.AddToCartWithQuantity(basketCount)
        isAvailable -> CartAction.AddToCart()
        else -> CartAction.Dismiss
    }
}

private fun priceLabel(prices: Prices?, discount: Discount?): String {
    // With no prices the label is empty, even when a discount is passed.
    if (prices == null) return ""
    val discountOfferType = discount
        ?.promoType
        ?.toOfferDiscountType()
    // A discount wins only if its promoType maps to an offer discount type. The discount cannot be
    // null here, since discountOfferType was derived from it.
    return if (discountOfferType != null) {
        discount!!.displayPriceValue.formatPercentage()
    } else {
        // A sale price of 0.0 or below falls back to the starting price. For example, sale 0.0
        // with a starting price of 19.9 formats 19.9.
        val price =
            if (prices.salePriceValue > 0.0) prices.salePriceValue
            else prices.startingPriceValue
        price.formatEuroOrDash()
    }
}

@Preview
@Composable
private fun NonFoodBasketComponentPreview() {
    oneAppTheme {

    }
}
