/*
 * Picks a renderer for a product lozenge by the kind of content it holds and draws it with the
 * caller's modifier; a preview shows both kinds side by side in one row.
 */
package com.cysanex.fid.android.design.components.compose.lozenge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent

@Composable
fun LozengeComponent(
    modifier: Modifier = Modifier,
    lozenge: LozengeContent,
    enabled: Boolean = true,
) {
    // Text content becomes a LozengeChip, while icon content goes to LozengeIcon, which reuses the
    // content's text resource as its spoken label.
    when (lozenge) {
        is LozengeContent.LozengeText -> LozengeChip(lozenge.text, modifier)
        is LozengeContent.LozengeIcon -> LozengeIcon(
            iconRes = lozenge.iconRes,
            contentDescriptionRes = lozenge.textRes,
            modifier = modifier,
            enabled = enabled
        )
    }
}

@Composable
@Preview
private fun LozengeComponentPreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LozengeChipPreview()
        LozengeIconPreview()
    }
}
