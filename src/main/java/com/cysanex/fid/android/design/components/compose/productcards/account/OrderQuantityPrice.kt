/*
 * Renders an order line's quantity and price for product cards. OrderQuantityPrice turns an
 * OrderProductCardType into strike-through flags and passes them, with the type, to
 * BaseOrderQuantityPrice. That function picks the styles and colours and lays out "x<quantity>"
 * next to a price column. For a higher-priced substitution, the column shows originalPrice on top
 * and price struck through underneath.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMLineThrough
import com.cysanex.fid.android.design.theme.m3.bodySLineThrough

@Composable
fun BaseOrderQuantityPrice(
    modifier: Modifier = Modifier,
    quantity: Int,
    price: String,
    originalPrice: String = "",
    isQuantityCrossed: Boolean = false,
    isPriceCrossed: Boolean = false,
    isHighlighted: Boolean = false,
    orderProductCardType: OrderProductCardType
) {
    val quantityStyle = if (isQuantityCrossed) {
        bodyMLineThrough
    } else {
        bodyM
    }
    val quantityColor = if (isQuantityCrossed) {
        DsColor.greyDim
    } else {
        DsColor.mainPrimary
    }

    // Only a higher-priced substitution puts originalPrice on the main line. Every other type
    // shows price there.
    val newPrice =
        if (orderProductCardType == OrderProductCardType.SUBSTITUTION_HIGHER_PRICE) originalPrice else price

    // Crossing out wins over highlighting: if isPriceCrossed and isHighlighted are both true, the
    // price is greyDim, not red.
    val priceColor = if (isPriceCrossed) {
        DsColor.greyDim
    } else if (isHighlighted) {
        DsColor.redMonza
    } else {
        DsColor.mainPrimary
    }

    val priceStyle = if (isPriceCrossed) {
        bodyMLineThrough
    } else {
        bodyM
    }

    // The explicit fontWeight passed to Text overrides the style's weight. Prices that are not
    // crossed out are bold, and crossed-out ones are normal.
    val fontWeight = if (isPriceCrossed) {
        FontWeight.Normal
    } else {
        FontWeight.Bold
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The quantity gets an "x" prefix, so 3 is shown as "x3".
        Text(
            text = "x$quantity",
            color = quantityColor,
            style = quantityStyle
        )
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = newPrice,
                color = priceColor,
                fontWeight = fontWeight,
                style = priceStyle
            )
            // A higher-priced substitution also shows the original price, struck through
            if (orderProductCardType == OrderProductCardType.SUBSTITUTION_HIGHER_PRICE) {
                Text(
                    text = price,
                    color = if(isHighlighted) DsColor.redMonza else DsColor.greyDim,
                    style = bodySLineThrough,
                )
            }
        }
    }
}

@Composable
fun OrderQuantityPrice(
    modifier: Modifier = Modifier,
    quantity: Int,
    price: String,
    originalPrice: String = "",
    type: OrderProductCardType = OrderProductCardType.DELIVERED,
    isHighlighted: Boolean = false,
) {
    // The pair is destructured as (price crossed, quantity crossed). Each branch sets both to the
    // same value, so a type crosses out either both values or neither.
    val (isPriceCrossed, isQuantityCrossed) = when (type) {
        OrderProductCardType.DELIVERED,
        OrderProductCardType.SUBSTITUTION_HIGHER_PRICE,
        OrderProductCardType.SUBSTITUTION_LOWER_PRICE -> Pair(
            false,
            false
        )

        OrderProductCardType.PARTIALLY_DELIVERED,
        OrderProductCardType.NOT_DELIVERED -> Pair(true, true)
    }

    BaseOrderQuantityPrice(
        modifier = modifier,
        quantity = quantity,
        price = price,
        originalPrice = originalPrice,
        isQuantityCrossed = isQuantityCrossed,
        isPriceCrossed = isPriceCrossed,
        isHighlighted = isHighlighted,
        orderProductCardType = type
    )
}

@Preview
@Composable
private fun BrandNameComponentPreview() {
    OneAppThemeM3 {
        // The preview uses the defaults, DELIVERED and not highlighted. It shows "x1" and a bold
        // "1,99 €", both in mainPrimary.
        OrderQuantityPrice(
            quantity = 1,
            price = "1,99 €"
        )
    }
}
