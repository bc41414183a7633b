/*
 * Renders one centered, padded, clickable text row for the quantity at index in items, colouring
 * it by whether it equals selectedQuantity. A click passes the item's value, not its index, to
 * onClick.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * One row of the quantity list; the selected quantity is highlighted.
 */
@Composable
internal fun ListQuantityItem(
    items: List<Int>,
    index: Int,
    onClick: (Int) -> Unit,
    selectedQuantity: Int
) {
    // Throws IndexOutOfBoundsException when index is outside items, so callers must pass a valid
    // position.
    val item = items[index]
    // Recomputed only when item or selectedQuantity changes; for example, item 3 with
    // selectedQuantity 3 gets getColor2, while item 5 gets getColor23.
    val backgroundColor = remember(item, selectedQuantity) {
        if (item == selectedQuantity) {
            ColorPalette.AppThemeColors.getColor2()
        } else {
            ColorPalette.AppThemeColors.getColor23()
        }
    }
    // The selected row's text uses getColor23, the same colour unselected rows use as background.
    val textColor = remember(item, selectedQuantity) {
        if (item == selectedQuantity) {
            ColorPalette.AppThemeColors.getColor23()
        } else {
            ColorPalette.AppThemeColors.getColor14()
        }
    }

    // clickable and background come before padding, so the padded area both responds to clicks and
    // is filled with backgroundColor.
    Text(
        text = item.toString(),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = { onClick(item) }
            )
            .background(
                color = backgroundColor
            )
            .padding(16.dp),
        color = textColor,
        textAlign = TextAlign.Center
    )
}
