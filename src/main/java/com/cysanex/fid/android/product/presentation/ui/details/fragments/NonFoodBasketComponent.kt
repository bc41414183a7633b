/*
 * Renders a full-width cart button strip whose variant is chosen by the given CartAction. Only the
 * plain add-to-cart variant shows a price label, which formatPriceLabel builds from the prices and
 * discount. The loading flag goes to both clickable variants. A click reports the same action that
 * picked the variant back to the caller.
 */
package com.cysanex.fid.android.product.presentation.ui.details.fragments

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.product.presentation.CartAction
import com.cysanex.fid.android.design.components.compose.AddToCartComponent
import com.cysanex.fid.android.design.components.compose.AddToCartDisabledComponent
import com.cysanex.fid.android.design.components.compose.AddToCartWithQuantityComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.product.presentation.mapper.ProductPercentMapper
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import offer.toDiscountType

@Composable
fun NonFoodBasketComponent(
    modifier: Modifier = Modifier,
    prices: Prices? = null,
    discount: Discount? = null,
    isBasketLoading: Boolean = false,
    basketButtonType: CartAction = CartAction.AddToCart(),
    onClick: (CartAction) -> Unit = {},
) {
    // animateContentSize lets the box animate its size when the chosen variant changes height.
    Box(
        modifier = modifier
            .background(
                color = ColorPalette.color23
            )
            .padding(horizontal = 0.dp, vertical = 16.dp)
            .animateContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // Any CartAction not matched here falls to the empty else branch and leaves the box blank
        // apart from its background and padding.
        when (basketButtonType) {
            is CartAction.AddToCart -> {
                // With the default null prices the label is an empty string, even when a discount
                // is given.
                AddToCartComponent(
                    modifier = Modifier.fillMaxWidth(),
                    isDataLoading = isBasketLoading,
                    priceTitle = formatPriceLabel(prices, discount),
                    onClick = {
                        onClick(basketButtonType)
                    }
                )
            }

            // Matched by equality rather than by type, and shows a disabled button with no click
            // handler.
            CartAction.AddToCartDefault -> {
                AddToCartDisabledComponent(Modifier.fillMaxWidth())
            }

            is CartAction.AddToCartWithQuantity -> {
                // Shows the quantity carried by the action instead of a price label.
                AddToCartWithQuantityComponent(
                    modifier = Modifier.fillMaxWidth(),
                    isDataLoading = isBasketLoading,
                    qty = basketButtonType.quantity,
                    onClick = {
                        onClick(basketButtonType)
                    }
                )
            }

            else -> {}
        }
    }
}

@Preview
@Composable
private fun NonFoodBasketComponentPreview() {
    oneAppTheme {
        // All defaults apply, so this previews the AddToCart variant with an empty label.
        NonFoodBasketComponent()
    }
}

// Shows the discount percentage when the promo maps to a discount type, otherwise the sale price (or the starting price when there is none).
private fun formatPriceLabel(prices: Prices?, discount: Discount?): String {
    prices ?: return ""

    // When the safe-call chain is non-null, discount is known to be non-null, so the next line may
    // use it directly.
    return if (discount?.promoType?.toDiscountType() != null) {
        ProductPercentMapper.formatPercent(discount.displayPriceValue)
    } else {
        // A sale price of 0 or below, for example 0, falls back to the starting price.
        val price = if (prices.salePriceValue > 0) {
            prices.salePriceValue
        } else {
            prices.startingPriceValue
        }
        price.formatEuroOrDash()
    }
}
