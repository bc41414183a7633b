/*
 * Draws the checkout's alcohol warning as a centred line of 12 sp text in the secondary text
 * colour. The caller's modifier is passed straight to the Text, so the caller sets its placement
 * and width.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * The checkout's alcohol warning, at the foot of the additional order's payment step.
 */
@Composable
internal fun AlcoholComponent(modifier: Modifier = Modifier) {
    // Centring is only visible when the caller's modifier gives the text more width than its
    // content needs.
    Text(
        text = stringResource(R.string.checkout_alcohol_warning),
        modifier = modifier,
        color = ColorPalette.textSecondary,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}
