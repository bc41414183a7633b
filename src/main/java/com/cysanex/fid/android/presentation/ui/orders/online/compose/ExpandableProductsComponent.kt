/*
 * Shows a titled, collapsible section of order products: it hands the title, icon, product count
 * and expand flag to BaseExpandableOrderComponent and gives it a padded column of product cards as
 * content. The caller owns the expanded state and changes it in onExpandToggle, since this
 * component keeps none of its own. Two previews render the same two-item list, one expanded and
 * one collapsed.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.RefundProductCardComponent
import com.cysanex.fid.android.design.components.compose.productcards.account.order

/**
 * Must be recomposed with a new expanded value for the toggle to show any visible change.
 */
@Composable
fun ExpandableProductsComponent(
    modifier: Modifier = Modifier,
    title: String,
    expanded: Boolean,
    onExpandToggle: () -> Unit,
    products: List<OrderProductCardModel> = emptyList(),
    @DrawableRes icon: Int
) {
    // count is the product count, so an empty list passes 0 and leaves the column below
    // empty.
    BaseExpandableOrderComponent(
        modifier = modifier,
        title = title,
        isExpanded = expanded,
        onExpandToggle = onExpandToggle,
        count = products.size,
        iconRes = icon
    ) {
        // Cards sit 8dp apart, with 16dp side and 8dp top and bottom padding inside the section.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Cards appear in list order, one RefundProductCardComponent per item, and duplicates
            // render twice.
            products.forEach { product ->
                RefundProductCardComponent(orderProductCardModel = product)
            }
        }
    }
}

@Preview
@Composable
private fun ExpandableProductsComponentPreview() {
    // The !! makes the preview throw if order has no nested model.
    val products = listOf(order, order.orderProductCardModel!!)
    // remember keeps one no-op lambda across recompositions.
    val onExpandToggle = remember { {} }
    ExpandableProductsComponent(
        title = "Order Products",
        expanded = true,
        onExpandToggle = onExpandToggle,
        products = products,
        icon = R.drawable.ds_ic_circle_warning_filled
    )
}

@Preview
@Composable
private fun ExpandableProductsComponentCollapsedPreview() {
    val products = listOf(order, order.orderProductCardModel!!)
    val onExpandToggle = remember { {} }
    ExpandableProductsComponent(
        title = "Order Products",
        expanded = false,
        onExpandToggle = onExpandToggle,
        products = products,
        icon = R.drawable.ds_ic_circle_warning_filled
    )
}
