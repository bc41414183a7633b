/*
 * Holds composable lambdas as fields of one internal object, so each lambda is built once and
 * reused. One lambda draws an outlined button's label in palette color 62 with the button text
 * style. The other renders ManageLoyaltyCardButtonsComponent.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.buttonTextStyle
import com.cysanex.fid.android.presentation.R

/**
 * Object fields are set up on first access to the object, so every caller shares the same lambda
 * instances.
 */
internal object ComposableSingletonsManageLoyaltyCardButtonsComponent {
    // Text shown inside the OutlinedButton
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.btn_manage_card_permission_settings_ios),
            color = ColorPalette.color62,
            style = MaterialTheme.typography.buttonTextStyle
        )
    }

    /**
     * Passes a plain Modifier and two empty lambdas, so taps on these buttons do nothing.
     */
    val buttonsComponentContent: @Composable () -> Unit = {
        ManageLoyaltyCardButtonsComponent(Modifier, {}, {})
    }
}
