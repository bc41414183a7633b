/*
 * Supplies column-slot content that lists delivery options from fixed sample texts, styled with
 * the theme's extra-small body type and red palette color.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.s.DeliveryComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography

/**
 * The list and the modifier go in by position, so their order must match DeliveryComponent's; text
 * style and color are named. Like the other slots, it uses 16 dp start and 4 dp bottom padding.
 */
internal val deliveryContent: @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier.padding(start = 16.dp, bottom = 4.dp)
    DeliveryComponent(listOf("Retrait 2h", "Livraison"), modifier, textStyle = Typography.bodyXsmall, color = ColorPalette.red)
}
