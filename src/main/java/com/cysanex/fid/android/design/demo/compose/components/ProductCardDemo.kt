/*
 * Stacks three product card sections in one scrolling column that fills the available height, each
 * added as a single lazy item in a fixed order.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ProductCardDemo() {
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
    ) {
        item { ProductCardsPairTitle() }
        item { Products() }
        item { BrandedProducts() }
    }
}
