/*
 * Draws a white, shadowed bottom bar holding two full-width buttons stacked in a column. The
 * composable holds no state: the caller passes each button's enabled flag and click callback and
 * recomposes it when they change. The preview renders it inside the app theme.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

/**
 * The modifier argument is applied only to the outer Surface. The inner layout always uses its own
 * fixed modifiers.
 */
@Composable
fun ShopperAgentBeforeBasketBottomBarComponent(
    modifier: Modifier = Modifier,
    addAllEnabled: Boolean,
    seeBasketEnabled: Boolean,
    onAddAllToBasketClick: () -> Unit,
    onSeeBasketClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = DsColor.White,
        tonalElevation = 0.dp,
        shadowElevation = 16.dp
    ) {
        // The 16dp padding comes before safeDrawingPadding, so system-bar and cutout insets are
        // added inside that padding rather than replacing it.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No type is given, so the button uses SmallButton's default style. Its extra
            // horizontal 16dp padding makes it narrower than the button below it.
            SmallButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = onAddAllToBasketClick,
                text = stringResource(R.string.shopper_agent_add_all_button),
                enabled = addAllEnabled,
            )
            // This button fills the full column width. Its label comes from the add_all_dialog
            // resource, but clicks go to onSeeBasketClick.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.Tertiary,
                onClick = onSeeBasketClick,
                text = stringResource(R.string.shopper_agent_add_all_dialog_button),
                enabled = seeBasketEnabled
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopperAgentBeforeBasketBottomBarComponentPreview() {
    // The theme wrapper supplies the styling that the buttons and colours read, with both buttons
    // enabled and no-op callbacks.
    OneAppThemeM3 {
        ShopperAgentBeforeBasketBottomBarComponent(
            modifier = Modifier,
            addAllEnabled = true,
            seeBasketEnabled = true,
            onAddAllToBasketClick = {},
            onSeeBasketClick = {}
        )
    }
}
