/*
 * Draws the coloured strips on order product cards that report delivery, substitution, returned
 * bags or a chosen refund reason. Every strip except the price-difference line goes through
 * BaseOrderDeliveryComponent, which fixes the layout and leaves callers to supply the icon, text,
 * colours and optional trailing content. OrderDeliveryBottomComponent chooses a strip from
 * OrderProductCardType, and BaseOrderQuantityPrice fills the trailing quantity and price slot.
 * Nothing here holds state; every value arrives as a parameter.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType.DELIVERED
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType.NOT_DELIVERED
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType.PARTIALLY_DELIVERED
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType.SUBSTITUTION_HIGHER_PRICE
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType.SUBSTITUTION_LOWER_PRICE
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s

import preview.XlargePreview

/**
 * Shared strip layout. Only the top corners are rounded, and the row has no end padding, so
 * callers pad their trailing content instead (4dp here). The icon gets an empty content
 * description. `emphasized` switches the text between Bold and Medium, and the text wraps to at
 * most two lines. The weighted Spacer pushes `content` to the far end, so a strip with no content
 * just leaves empty space after the text.
 */
@Composable
private fun BaseOrderDeliveryComponent(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    color: Color,
    backgroundColor: Color,
    emphasized: Boolean = true,
    content: @Composable RowScope.() -> Unit = {},
) {
    // Card component
    Row(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topEnd = 8.dp,
                    topStart = 8.dp
                )
            )
            .background(color = backgroundColor)
            .fillMaxWidth()
            .padding(
                start = 8.dp,
                top = 8.dp,
                bottom = 8.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            tint = color
        )
        Text(
            text = text,
            color = color,
            style = body_s,
            fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
        // Needed to makes text and " quantity & price" row elements to be at each extreme of the row
        Spacer(modifier = Modifier.weight(1f))
        content()
    })
}

/**
 * Fixed substitution notice on the blue info colours; apart from the modifier it takes no input
 * and always uses the bold default.
 */
@Composable
fun OrderDeliveryTopComponent(
    modifier: Modifier = Modifier,
) {
            BaseOrderDeliveryComponent(
                modifier = modifier,
                iconRes = R.drawable.ic_order_substitution,
                text = stringResource(R.string.product_order_refund_substitution),
                color = DsColor.functionalInformation,
                backgroundColor = DsColor.blueBackgroundExtraLight
            )
}

/**
 * Only some inputs matter for each type. The quantities and `invoicePrice` are used only for
 * PARTIALLY_DELIVERED and NOT_DELIVERED. `priceDifference` is used only for the two substitution
 * types, and it defaults to an empty string.
 */
@Composable
fun OrderDeliveryBottomComponent(
    modifier: Modifier = Modifier,
    totalQuantity: Int,
    quantityRes: Int,
    invoicePrice: String,
    priceDifference: String = "",
    orderProductCardType: OrderProductCardType
) {
    when (orderProductCardType) {
        // A delivered product gets no bottom strip at all.
        DELIVERED -> {
        }
        PARTIALLY_DELIVERED,
        NOT_DELIVERED,
            -> {
            OrderDeliveryComponent(
                modifier = modifier,
                quantity = totalQuantity,
                quantityRes = quantityRes,
                type = orderProductCardType,
                text = invoicePrice
            )
        }
        SUBSTITUTION_LOWER_PRICE,
        SUBSTITUTION_HIGHER_PRICE,
        -> {
            // A cheaper substitute gets the "not billed" label, and a dearer one gets the "offert"
            // label. The difference amount is shown the same way in both cases.
            val differenceType =
                if (orderProductCardType == SUBSTITUTION_LOWER_PRICE) {
                    R.string.product_order_price_difference_not_billed
                } else {
                    R.string.product_order_price_difference_offert
                }
            // price difference component
            with(stringResource(id = differenceType)) {
                // `this` is the label string resolved above. The caller's modifier is not passed
                // through to this component.
                PriceDifference(
                    difference = priceDifference,
                    label = this
                )
            }
        }
    }
}

/**
 * The text depends on `quantity`. Any non-zero value picks the plural form, with `quantity` as the
 * count and as both format arguments; zero picks the "not delivered" string. Trailing quantity and
 * price appear only when `quantity` is positive and differs from `quantityRes`. For example, 2
 * against 1 gives plural text plus price; 1 against 1 gives plural text only; 0 gives "not
 * delivered" with no price.
 */
@Composable
private fun OrderDeliveryComponent(
    modifier: Modifier = Modifier,
    quantity: Int,
    quantityRes: Int,
    type: OrderProductCardType,
    text: String
) {
    // delivered quantity amount
    BaseOrderDeliveryComponent(
        modifier = modifier,
        content = {
            if (quantity > 0 && quantity != quantityRes) {
                // `type` is used only here and does not change the strip's own colours or text.
                BaseOrderQuantityPrice(
                    modifier = Modifier.padding(end = 4.dp),
                    quantity,
                    text,
                    orderProductCardType = type
                )
            }
        },
        iconRes = R.drawable.ic_order_arrow,
        text = if (quantity != 0)
            pluralStringResource(
                R.plurals.product_order_refund_delivered,
                quantity,
                quantity, quantity
            )
        else stringResource(R.string.product_order_refund_not_delivered),
        color = DsColor.countdown,
        backgroundColor = DsColor.orangeExtraLight
    )
}

/**
 * A non-zero `quantity` gives green colours and the "bag returned" string. Zero gives the blue
 * info colours and the "no bag returned" string. Both strings take `subTotal`. The trailing
 * quantity and price are always shown, and the type passed is always NOT_DELIVERED.
 */
@Composable
fun OrderReturnedBag(
    modifier: Modifier,
    quantity: Int,
    returnedPrice: String,
    subTotal: String
) {
    BaseOrderDeliveryComponent(
        modifier = modifier,
        iconRes = R.drawable.ic_order_arrow,
        text = if (quantity != 0)
            stringResource(R.string.product_order_bag_returned, subTotal)
        else stringResource(R.string.product_order_no_bag_returned, subTotal),
        color = if (quantity != 0) DsColor.seaGreen else DsColor.functionalInformation,
        backgroundColor = if (quantity != 0) DsColor.greenSemiLight else DsColor.blueBackgroundExtraLight,
        content = {
            BaseOrderQuantityPrice(
                modifier = Modifier.padding(end = 4.dp),
                quantity,
                returnedPrice,
                orderProductCardType = NOT_DELIVERED
            )
        }
    )
}

/**
 * Shows caller-supplied reason text in Medium weight, because `emphasized` is false.
 */
@Composable
fun OrderSelectedReasonComponent(
    modifier: Modifier = Modifier,
    orderProductSelectedRefundReason: String
) {
    // selected reason
    BaseOrderDeliveryComponent(
        modifier = modifier,
        iconRes = R.drawable.ic_order_arrow,
        text = orderProductSelectedRefundReason,
        color = DsColor.mainPrimary,
        backgroundColor = DsColor.blueExtraLight,
        emphasized = false
    )
}

/**
 * This one does not use the shared strip. It has no icon and no rounded corners, it centres its
 * text, and it pads only the top and end.
 */
@Composable
internal fun PriceDifference(
    modifier: Modifier = Modifier,
    label: String,
    difference: String,

    ) {
    Row(
        modifier = modifier
            .background(
                color = DsColor.backgroundSoon,
            )
            .fillMaxWidth()
            .padding(
                top = 8.dp,
                end = 8.dp
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                append(label)
                // The separating space sits inside the bold span. A label plus "6,89" reads as the
                // label followed by a bold " 6,89".
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(" ")
                    append(difference)
                }
            },
            color = DsColor.seaGreen,
            style = body_m,
            maxLines = 2
        )
    }
}

/**
 * The cases cover 2 against 1 (price shown), 1 against 1 (no price), and 0 (the "not delivered"
 * text). The SUBSTITUTION_HIGHER_PRICE case differs only in the type passed to
 * BaseOrderQuantityPrice.
 */
@XlargePreview
@Composable
private fun OrderDeliveryComponentPreview() {
    Column {
        OrderDeliveryComponent(
            modifier = Modifier.background(color = DsColor.white),
            quantity = 2,
            quantityRes = 1,
            type = NOT_DELIVERED,
            text = "6,89"
        )
        OrderDeliveryComponent(
            modifier = Modifier.background(color = DsColor.white),
            quantity = 1,
            quantityRes = 1,
            type = NOT_DELIVERED,
            text = "6,89"
        )
        OrderDeliveryComponent(
            modifier = Modifier.background(color = DsColor.white),
            quantity = 0,
            quantityRes = 2,
            type = NOT_DELIVERED,
            text = "6,89"
        )
        OrderDeliveryComponent(
            modifier = Modifier.background(color = DsColor.white),
            quantity = 1,
            quantityRes = 1,
            type = SUBSTITUTION_HIGHER_PRICE,
            text = "6,89"
        )
        OrderDeliveryComponent(
            modifier = Modifier.background(color = DsColor.white),
            quantity = 1,
            quantityRes = 1,
            type = NOT_DELIVERED,
            text = "6,89"
        )
    }
}

@XlargePreview
@Composable
private fun PriceDifferenceComponentPreview() {
    // Renders the cheaper-substitute label with a sample amount inside the app theme.
    OneAppThemeM3 {
        PriceDifference(
            label = stringResource(R.string.product_order_price_difference_not_billed),
            difference = "6,89"
        )
    }
}
