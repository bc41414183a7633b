/*
 * Renders one departement dropdown row as its key and value joined by a hyphen, so key A with
 * value B shows as "A - B".
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.J
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun RowScope.DepartementMenuItemContent(entry: Map.Entry<String, String>) {
    Text(
        "${entry.key} - ${entry.value}",
        modifier = Modifier.J(),
        style = getDefaultTextStyle()
    )
}
