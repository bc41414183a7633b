/*
 * Wraps caller content in a clickable, full-width rounded card with a shadow. The card is white
 * when selected and grey otherwise. Its content is stacked in a padded column centered
 * horizontally. A preview renders it selected with no content.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor

/**
 * selected defaults to true, so callers get the white card unless they pass false. It only changes
 * the surface color and does not alter click handling.
 */
@Composable
fun QuickAccessBlockContainerComponent(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Passing onClick makes the whole card surface clickable.
    Surface(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        color = if (selected) {
            DsColor.white
        } else {
            DsColor.grey80
        },
        shadowElevation = 8.dp,
    ) {
        // The 16.dp padding is applied inside the card, so content never touches the rounded
        // edges.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun QuickAccessBlockPreview() {
    // The empty content block shows the card's bare size, which comes only from its 16.dp inner
    // padding.
    QuickAccessBlockContainerComponent(
        onClick = { },
        selected = true
    ) {

    }
}
