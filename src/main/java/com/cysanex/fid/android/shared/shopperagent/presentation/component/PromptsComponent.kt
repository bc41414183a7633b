/*
 * Shows a horizontally scrolling row of fixed-size, tappable prompt cards, one per string, and
 * reports which prompt was tapped. PromptsComponent lays out the list lazily and wraps each entry
 * in a private chip, whose click passes that same string back to the caller's callback.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m

/**
 * An empty list renders an empty row, and duplicate strings each get their own chip that reports
 * the same text.
 */
@Composable
fun PromptsComponent(prompts: List<String>, onPromptsClick: (String) -> Unit, modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = Dimension.spacingS, end = Dimension.spacingS),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each lambda captures its own suggestion, so a tap always reports the text of the chip
        // that was tapped.
        items(prompts) { suggestion ->
            SuggestionChip(suggestion) { onPromptsClick(suggestion) }
        }
    }
}

@Composable
private fun SuggestionChip(
    suggestion: String,
    onClick: () -> Unit
) {

    // The fixed 120 by 56 dp size keeps every card the same, whatever the length of its text.
    Surface(
        modifier = Modifier
            .size(width = 120.dp, height = 56.dp),
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        color = DsColor.grey80,
        border = BorderStroke(
            width = 1.dp,
            color = DsColor.loyaltyDivider
        ),
    ) {
        // Copying body_m with a brush paints the text with shopperAgentGradientBrush and keeps the
        // rest of the style; Visible overflow lets long text draw past the padded area instead of
        // being cut off.
        Text(
            text = suggestion,
            modifier = Modifier
                .padding(8.dp)
                .fillMaxSize(),
            overflow = TextOverflow.Visible,
            style = body_m
                .copy(brush = shopperAgentGradientBrush)
        )
    }
}
