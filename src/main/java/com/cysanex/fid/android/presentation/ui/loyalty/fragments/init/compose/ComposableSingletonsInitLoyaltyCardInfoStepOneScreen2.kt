/*
 * Holds one stored composable that shows the alert_dialog_body_cancel_init_loyalty_card string as
 * text in color17.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

internal object ComposableSingletonsInitLoyaltyCardInfoStepOneScreen2 {
    /**
     * stringResource reads the string during composition, so the text follows the current
     * configuration, such as the locale.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.alert_dialog_body_cancel_init_loyalty_card),
            color = ColorPalette.color17
        )
    }
}
