package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Frame of an ordered product's card: one row with the picture, the brand and name and the
 * quantity and price, then the substitution banner, the delivered part and the discount line.
 * Each slot draws nothing unless given.
 */
@Composable
fun OrderProductCardBaseComponent(
    modifier: Modifier = Modifier,
    orderProductLabelComponent: @Composable RowScope.() -> Unit = {},
    orderProductImageComponent: @Composable RowScope.() -> Unit = {},
    orderQuantityPriceComponent: @Composable RowScope.() -> Unit = {},
    orderProductCardBottomComponent: @Composable ColumnScope.() -> Unit = {},
    accompanyingComponent: @Composable ColumnScope.() -> Unit = {},
    accompanyDiscountComponent: @Composable () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            orderProductImageComponent()
            orderProductLabelComponent()
            orderQuantityPriceComponent()
        }
        orderProductCardBottomComponent()
        accompanyingComponent()
        accompanyDiscountComponent()
    }
}
