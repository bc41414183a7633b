/*
 * Shows the reusable-bag line of an order as a bordered white card built on the shared order
 * product card. ReusableBagComponent fills the card's slots: ReusableBagsLabel for the title and
 * unit price, nothing in the image slot, the ordered quantity with a euro-formatted total, and a
 * returned-bag row at the bottom. Only price arrives as a number and is formatted here. unitPrice
 * and returnedPrice are display strings shown as given. A standalone RowScope lambda draws the bag
 * picture at a fixed width.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardBaseComponent
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderQuantityPrice
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderReturnedBag
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatAsEuros
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_s

/**
 * Lambda with a RowScope receiver, so it can only be invoked where a RowScope is in scope.
 */
val ReusableBagComponentPreview : @Composable RowScope.() -> Unit  =
    @Composable {
        // contentDescription is null, so accessibility services treat the picture as decorative.
        // Only the width is fixed at 56dp, and the height is left to the image's own proportions.
        Image(
            painter = painterResource(
                id = R.drawable.image_bags
            ),
            contentDescription = null,
            modifier = Modifier.width(
                56.dp,
            )
        )
    }

@Composable
fun ReusableBagComponent(
    modifier: Modifier = Modifier,
    quantity: Int,
    returnedQuantity: Int,
    returnedPrice: String,
    price: Double,
    unitPrice: String
) {
    // Modifier order matters here. The padding forms an outer margin. The clip then rounds the
    // corners, so the white background drawn after it is cut to the same 8dp shape the border
    // outlines.
    OrderProductCardBaseComponent(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = DsColor.borderMainPrimary,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = DsColor.white
            ),
        orderProductLabelComponent = {
            ReusableBagsLabel(
                modifier = Modifier.weight(1f),
                unitPrice = unitPrice
            )
        },
        orderProductImageComponent = {},
        orderQuantityPriceComponent = {
            OrderQuantityPrice(
                modifier = Modifier.padding(end = 6.dp),
                quantity = quantity,
                price = formatAsEuros(price)
            )
        },
        orderProductCardBottomComponent = {
            OrderReturnedBag(
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(8.dp)),
                quantity = returnedQuantity,
                returnedPrice = returnedPrice,
                subTotal = unitPrice
            )
        }
    )
}

/**
 * Strings such as "1,5" pass straight through to the card, while 15.55 goes through formatAsEuros
 * before it is shown.
 */
@Preview(showBackground = true)
@Composable
private fun ReusableBagComponentPreview() {
    ReusableBagComponent(
        quantity = 2,
        returnedQuantity = 1,
        returnedPrice = "1,5",
        price = 15.55,
        unitPrice = "1,5",
    )
}

/**
 * Stacks the bag title over a grey price line with a 4dp gap. The caller's modifier carries
 * weight(1f), so the label takes the space the quantity and price leave free.
 */
@Composable
fun ReusableBagsLabel(modifier: Modifier, unitPrice: String) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.order_details_returnable_bag_title_product),
            color = DsColor.mainPrimary,
            style = bodyM
        )
        Spacer(modifier = Modifier.size(4.dp))
        // unitPrice is put into the resource's format placeholder as given, with no currency
        // formatting here.
        Text(
            text = stringResource(id = R.string.order_reusable_bag_price, unitPrice),
            color = DsColor.greyDim,
            style = body_s
        )
    }
}
