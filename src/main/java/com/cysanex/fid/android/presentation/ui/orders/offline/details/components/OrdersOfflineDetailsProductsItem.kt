/*
 * Renders a tappable card that lists the products of an offline order.
 * OrdersOfflineDetailsProductsItem holds a local expanded flag, seeded from initiallyExpanded, and
 * a tap anywhere on the card flips it. The header always shows a title, the product count and a
 * chevron that matches the current state. When expanded, each product is drawn by
 * OrderOfflineProductItem, which is told whether it is the final entry so that dividers appear
 * only between products. Two previews render the collapsed and expanded states with sample models.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.caption
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsProductModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

@Composable
fun OrdersOfflineDetailsProductsItem(
    products: List<OrdersOfflineDetailsProductModel>,
    initiallyExpanded: Boolean = false,
) {
    // remember has no key, so initiallyExpanded is read only on first composition; if a caller
    // later passes a different value, the card keeps its current state until the user taps it.
    var expanded by remember {
        mutableStateOf(initiallyExpanded)
    }
    // Modifier order matters here: clip comes before clickable, so the ripple is cut to the 16dp
    // rounded corners. Padding comes last, so the whole bordered area, padding included, responds
    // to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, DsColor.loyaltyDivider, RoundedCornerShape(16.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true, color = DsColor.primary),
                onClick = { expanded = !expanded },
            )
            .padding(16.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(
                    text = stringResource(R.string.order_detail_offline_product_list_details),
                    style = title_h4,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The product count is passed as the format argument, so two products give 2; an
                // empty list still shows the header with 0.
                Text(
                    text = stringResource(
                        R.string.order_detail_offline_product_list_details_count,
                        products.size,
                    ),
                    style = caption,
                    color = DsColor.grey10,
                )
            }

            // The weighted spacer takes all leftover row width, which pushes the chevron to the
            // right edge whatever the title length.
            Spacer(modifier = Modifier.weight(1f))

            // The icon is decorative, as its null contentDescription tells accessibility services
            // to skip it; the expanded state is conveyed only visually.
            Icon(
                painter = if (expanded) {
                    painterResource(id = R.drawable.ds_ic_chevron_up)
                } else {
                    painterResource(id = R.drawable.ds_ic_chevron_down)
                },
                contentDescription = null,
                tint = DsColor.primary,
            )
        }
        // The product rows are composed only while expanded, so collapsing removes them from the
        // tree instead of hiding them.
        if (expanded) {
            Spacer(modifier = Modifier.height(16.dp))
            // Only the final index gets isLast true. With three products, the first two draw a
            // divider and the third does not; an empty list leaves just the 16dp spacer.
            products.forEachIndexed { index, product ->
                OrderOfflineProductItem(product, index == products.size - 1)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OrdersOfflineDetailsProductsCollapsedItemPreview() {
    OneAppThemeM3 {
        OrdersOfflineDetailsProductsItem(
            listOf(
                OrdersOfflineDetailsProductModel(
                    productName = "product",
                    quantity = 2,
                    productAmount = "45.00 €",
                    productAmountImmediateDiscount = 0.0,
                ),
            ),
            false,
        )
    }
}

/**
 * Two products are used so that the divider between rows is visible, while the last row shows
 * none.
 */
@Preview(showBackground = true)
@Composable
private fun OrdersOfflineDetailsProductsExpandedItemPreview() {
    OneAppThemeM3 {
        OrdersOfflineDetailsProductsItem(
            listOf(
                OrdersOfflineDetailsProductModel(
                    productName = "product",
                    quantity = 2,
                    productAmount = "45.00 €",
                    productAmountImmediateDiscount = 0.0,
                ),
                OrdersOfflineDetailsProductModel(
                    productName = "product",
                    quantity = 2,
                    productAmount = "45.00 €",
                    productAmountImmediateDiscount = 0.0,
                ),
            ),
            true,
        )
    }
}

@Composable
private fun OrderOfflineProductItem(
    model: OrdersOfflineDetailsProductModel,
    isLast: Boolean = false,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
    ) {
        Row {
            Text(
                text = model.productName,
                style = body_m,
            )
            // The weighted spacer pushes the quantity and amount to the right, and the name keeps
            // only its own width on the left.
            Spacer(modifier = Modifier.weight(1f))
            // The quantity is prefixed with a literal X, so a quantity of 2 shows as X2.
            Text(
                text = "X" + model.quantity,
                style = body_m,
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = model.productAmount,
                style = body_m,
                color = DsColor.redMonza,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        // The discount row is shown only when the value differs exactly from 0.0, so a negative
        // amount is still displayed. The Double is turned into text by formatAsEuros, while
        // productAmount arrives already formatted as a string.
        if (model.productAmountImmediateDiscount != 0.0) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(id = R.string.order_detail_offline_product_immadiate_discount),
                    style = body_m,
                    color = DsColor.redMonza,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = model.productAmountImmediateDiscount.formatAsEuros(),
                    style = body_m,
                    color = DsColor.redMonza,
                )
            }
        }
        // Non-last items get extra space and a divider below them, and this separates consecutive
        // products inside the card.
        if (!isLast) {
            Spacer(modifier = Modifier.height(16.dp))
            Divider(
                color = DsColor.loyaltyDivider,
            )
        }
    }
}
