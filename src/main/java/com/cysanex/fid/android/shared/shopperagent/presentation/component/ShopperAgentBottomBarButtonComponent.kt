/*
 * Draws a full-width white bottom bar with one button whose label, enabled state and click action
 * all come from the caller, so the component holds no state of its own. The button is inset 16 dp
 * from each side and lifted above the system navigation bar.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun ShopperAgentBottomBarButtonComponent(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Only the 16 dp shadow, with no tonal tint, sets the bar apart from the content above it.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = DsColor.White,
        tonalElevation = 0.dp,
        shadowElevation = 16.dp,
    ) {
        // The insets are on the button, not the Surface, so the white Surface grows with them and
        // also covers the navigation bar area.
        SmallButton(
            text = text,
            isEnabled = enabled,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopperAgentBottomBarButtonComponentPreview() {
    OneAppThemeM3 {
        ShopperAgentBottomBarButtonComponent(
            text = "Aggiungi 12 prodotti al carrello",
            enabled = true,
            onClick = {},
        )
    }
}
