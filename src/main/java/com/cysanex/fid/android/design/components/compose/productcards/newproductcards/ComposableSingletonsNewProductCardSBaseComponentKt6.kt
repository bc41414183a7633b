/*
 * Supplies column-slot content that shows a top label with fixed sample text.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The 16 dp start padding matches the other slot contents, and the 4 dp bottom padding spaces the
 * label from whatever follows.
 */
internal val topLabelContent: @Composable ColumnScope.() -> Unit = {
    ProductCardTopLabelComponent(Modifier.padding(start = 16.dp, bottom = 4.dp), "Top label")
}
