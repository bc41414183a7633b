/*
 * Renders the basket button on the product detail screen for non-food items. It picks one of three
 * button components from the BasketButtonType passed in. The caller owns all state: it supplies
 * the type, prices, discount and enabled flag, and gets the clicked type back through onTypeClick
 * to decide what comes next. Only the plain add-to-cart variant shows a price label, built by
 * displayPrice.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.AddToCartComponent
import com.cysanex.fid.android.design.components.compose.AddToCartDisabledComponent
import com.cysanex.fid.android.design.components.compose.AddToCartWithQuantityComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.product.presentation.mapper.format
import com.cysanex.fid.android.product.presentation.models.BasketButtonType
import com.cysanex.fid.android.product.presentation.models.extensions.toOfferDiscountType
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

@Composable
fun NonFoodBasketComponent(
    modifier: Modifier = Modifier,
    prices: Prices? = null,
    discount: Discount? = null,
    enabled: Boolean,
    type: BasketButtonType = BasketButtonType.AddToCart(),
    onTypeClick: (BasketButtonType) -> Unit = {},
    hoverColor: Color = DsColor.primaryHover,
    color: Color = DsColor.primary,
    bottomPadding: Dp = 16.dp,
) {
    // The same padding value is applied above and below the button, and animateContentSize
    // animates the box when the type switches to a button of a different size.
    Box(
        modifier =
            modifier
                .background(DsColor.white)
                .padding(vertical = bottomPadding)
                .animateContentSize(),
    ) {
        when (type) {
            is BasketButtonType.AddToCart ->
                AddToCartComponent(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    hoverColor = hoverColor,
                    color = color,
                    text = displayPrice(prices, discount),
                    onClick = {
                        onTypeClick(type)
                    },
                )
            // The unavailable variant takes no enabled flag and no click handler, so onTypeClick
            // is never called for it.
            BasketButtonType.AddToCartUnavailable ->
                AddToCartDisabledComponent(
                    modifier = Modifier.fillMaxWidth(),
                )
            is BasketButtonType.AddToCartWithQuantity ->
                AddToCartWithQuantityComponent(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    quantity = type.quantity,
                    onClick = {
                        onTypeClick.invoke(type)
                    },
                )
        }
    }
}

@Composable
@Preview
private fun NonFoodBasketComponentPreview() = OneAppTheme {
    // The quantity variant shows no price text, so these prices do not appear in the preview.
    NonFoodBasketComponent(
        prices =
            Prices(
                startingPrice = 10.0,
                currency = "$",
            ),
        type = BasketButtonType.AddToCartWithQuantity(0),
        enabled = true,
    )
}

private fun displayPrice(
    prices: Prices?,
    discount: Discount?,
): String {
    // With no prices the label is empty, even if a discount is given.
    if (prices == null) {
        return ""
    }
    val discountType = discount?.type?.toOfferDiscountType()
    // A discount is used only when its type converts to an offer discount type; otherwise the
    // label falls back to the regular price.
    return if (discount != null && discountType != null) {
        discount.displayPrice.format()
    } else {
        // A sale price of zero or below counts as no sale, so salePrice 0.0 with startingPrice
        // 10.0 formats 10.0 as euros.
        val price = if (prices.salePrice > 0) prices.salePrice else prices.startingPrice
        price.formatAsEuros()
    }
}
