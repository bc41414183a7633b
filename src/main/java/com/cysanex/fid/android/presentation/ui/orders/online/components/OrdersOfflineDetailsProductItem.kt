/*
 * Renders one product line of an offline order's details as a white, padded block. The left column
 * holds the name and an optional quantity or weight line; the right column holds the amount and an
 * optional immediate-discount badge. A product name containing the coupon marker switches to
 * coupon mode, which shows the formatted discount as the amount and drops both the detail line and
 * the badge. Comparisons against the literal zero-euro amount text choose between the title and
 * detail variants.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsProductModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

import java.util.Locale

/**
 * Matched case-insensitively anywhere in the product name, so "Coupon -10%" and "MYCOUPON" both
 * put the item in coupon mode.
 */
private const val COUPON_NAME = "COUPON"

/**
 * hideDivider removes only the trailing 16dp spacer and divider; the block's own padding stays.
 */
@Composable
fun OrdersOfflineDetailsProductItem(
    modifier: Modifier = Modifier,
    item: OrdersOfflineDetailsProductModel,
    hideDivider: Boolean = false,
) {
    val promotionColor = colorResource(id = R.color.ds_specifics_promotion)
    val isCoupon = item.productName.contains(COUPON_NAME, true)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DsColor.white)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the name column whatever width the amount column leaves, so long
            // names are cut with an ellipsis instead of pushing the price off the row.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The quantity-prefixed title appears only when a discount is set and the amount
                // text is exactly "0.00€" (case ignored). For example, discount 1.5 with amount
                // "0.00€" gives the quantity form, while amount "4.34€" or discount 0.0 gives the
                // uppercased name. A different zero format such as "0,00 €" does not match.
                Text(
                    text = if (item.productAmountImmediateDiscount == 0.0 ||
                        !item.productAmount.equals("0.00€", ignoreCase = true)
                    ) item.productName.uppercase(Locale.getDefault())
                    else stringResource(id = R.string.order_details_quantity_product_name, item.quantity, item.productName),
                    style = body_m,
                    color = DsColor.primaryDark,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                if (isCoupon.not()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // A non-empty weight takes priority over quantity, and a null unit becomes an
                    // empty string in both unit slots. Without a weight, a zero quantity or a
                    // "0.00€" amount yields null, so the let below draws nothing and only the 4dp
                    // spacer remains.
                    val msg =
                        if (item.weight.isNotEmpty()) {
                            stringResource(
                                id = R.string.order_detail_command_weight,
                                item.weight,
                                item.unit ?: "",
                                item.productAmountUnitPrice,
                                item.unit ?: ""
                            )
                        } else {
                            if (item.quantity == 0 || item.productAmount.equals("0.00€", ignoreCase = true)) {
                                null
                            } else {
                                stringResource(
                                    id = R.string.order_details_quantity,
                                    item.quantity,
                                    item.productAmountUnitPrice
                                )
                            }
                        }
                    msg?.let { text ->
                        Text(
                            text = text,
                            style = body_m,
                            color = DsColor.primaryDark,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top
            ) {
                // Coupons show the numeric discount run through formatAsEuros; every other item
                // shows productAmount as-is, as already-formatted text.
                Text(
                    text = if (isCoupon) item.productAmountImmediateDiscount.formatAsEuros() else item.productAmount,
                    style = body_m.copy(
                        fontWeight = FontWeight.SemiBold
                    ),
                    color = DsColor.primaryDark,
                    maxLines = 1,
                )
                // The badge needs a non-coupon item and a discount other than exactly 0.0, so a
                // negative discount still shows it.
                if (isCoupon.not() && item.productAmountImmediateDiscount != 0.0) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        modifier = Modifier
                            .background(colorResource(id = R.color.dark_cream))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        text = stringResource(
                            id = R.string.order_detail_command_immediate_discount,
                            item.productAmountImmediateDiscount.formatAsEuros()
                        ),
                        fontSize = 12.sp,
                        color = promotionColor,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }

        if (hideDivider.not()) {
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = DsColor.grey60
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OrdersOnlineDetailsProductItemPreview() {
    MaterialTheme {
        // The weight "400G" is non-empty, so the weight line is drawn; discount 0.0 keeps the
        // uppercased name and hides the badge.
        OrdersOfflineDetailsProductItem(
            item = OrdersOfflineDetailsProductModel(
                productName = "NUTELLA 200G",
                productAmount = "4.34€",
                productAmountUnitPrice = "10.86€",
                quantity = 12,

                weight = "400G",
                unit = "KG",
                productAmountImmediateDiscount = 0.0,
            )
        )
    }
}
