/*
 * Shows a refund recap for one order product inside a white card with rounded corners and a
 * border. The card shows the product subtitle, its image, the refund quantity and the price for
 * that quantity, plus the selected refund reason when there is one. RefundRecapCardComponent draws
 * the card frame and picks which model to show. It then passes that model to OrderProductActive,
 * which fills the slots of OrderProductCardBaseComponent.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.productcards.xs.formatAsEuros
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m

/**
 * Refund recap card Component for an OrderProductCard.
 */
@Composable
fun RefundRecapCardComponent(
    modifier: Modifier = Modifier,
    orderProductCardModel: OrderProductCardModel,
) {
    // The same 8dp shape is used for clip and border so the white background stays inside the
    // rounded outline. Padding comes last, so the 8dp of space sits inside both the border and the
    // background.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = DsColor.borderMainPrimary,
                shape = RoundedCornerShape(8.dp),
            )
            .background(
                color = DsColor.white,
            )
            .padding(8.dp),
    ) {
        // The nested model, when present, is the one displayed
        OrderProductActive(orderProductCardModel.orderProductCardModel ?: orderProductCardModel)
    }
}

/**
 * Renders once for each type from OrderProductCardTypeProvider, using the sample order copied with
 * that cardType.
 */
@Composable
@Preview(showBackground = true)
private fun RefundRecapCardComponentPreview(
    @PreviewParameter(OrderProductCardTypeProvider::class) type: OrderProductCardType,
) {
    OneAppThemeM3 {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            RefundRecapCardComponent(
                modifier = Modifier.background(DsColor.white),
                orderProductCardModel = order
                    .copy(cardType = type),
            )
        }
    }
}

@Composable
private fun OrderProductActive(model: OrderProductCardModel) {
    // The subtitle takes the row width left after weight(1f) and ends in an ellipsis after one
    // line. A null subtitle or image URL becomes an empty string.
    OrderProductCardBaseComponent(
        modifier = Modifier.background(DsColor.white),
        orderProductLabelComponent = {
            Text(
                modifier = Modifier.weight(1f),
                text = model.productSubTitle.orEmpty(),
                style = body_m,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = DsColor.mainPrimary,
            )
        },
        orderProductImageComponent = {
            OrderProductImage(size = 40.dp, image = model.productImageUrl.orEmpty())
        },
        orderQuantityPriceComponent = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the quantity with an x before it, for example "x2".
                Text(
                    text = "x${model.selectedRefundQuantity}",
                    style = body_m,
                    textAlign = TextAlign.Start,
                    color = DsColor.mainPrimary,
                )

                // The price is standardPrice times selectedRefundQuantity, so 12.5 and 2 give
                // 25.0. A null standardPrice passes null to formatAsEuros.
                Text(
                    text = formatAsEuros(model.standardPrice?.times(model.selectedRefundQuantity)),
                    style = body_m,
                    textAlign = TextAlign.Start,
                    color = DsColor.mainPrimary,
                )
            }
        },
        orderProductCardBottomComponent = {},
        accompanyingComponent = {
            model.selectedRefundReason?.let {
                // The accompanying slot stays empty when selectedRefundReason is null.
                OrderSelectedReasonComponent(orderProductSelectedRefundReason = it)
            }
        },
    )
}
