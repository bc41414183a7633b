/*
 * Draws a full-width bottom bar holding one confirm button, lifted by a shadowed surface. The
 * single isLoading flag both shows the button's loading state and disables it, so taps are blocked
 * while loading. A preview shows the idle state.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.sorters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
fun SortersBottomBar(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit = {}
) {
    Surface(
        shadowElevation = 9.dp // Adjust the elevation as needed
    ) {
        // The caller's modifier goes on this Column, not on the Surface, so outside sizing lands
        // inside the shadow; the background is applied before padding so the color fills the
        // padded area.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(ColorPalette.color23)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // onClick is passed by position as the second argument; isEnabled is always the
            // opposite of isLoading.
            SmallButton(
                Modifier.fillMaxWidth(),
                onClick,
                isLoading = isLoading,
                isEnabled = !isLoading,
                text = stringResource(AppR.string.general_confirm)
            )
        }
    }
}

@Preview
@Composable
private fun SortersBottomBarPreview() {
    // Shows the bar inside RowPreview with loading off, so the button appears enabled.
    RowPreview {
        SortersBottomBar(
            modifier = Modifier,
            onClick = {},
            isLoading = false
        )
    }
}
