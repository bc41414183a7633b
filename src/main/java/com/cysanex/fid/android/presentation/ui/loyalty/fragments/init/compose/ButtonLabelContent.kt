/*
 * Renders the step-two action label as bold 16sp text, using the theme's button text color and
 * font family.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.fontFamily

object ButtonLabelContent {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.init_loyalty_card_step_two_action),
            color = ColorPalette.buttonTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )
    }
}
