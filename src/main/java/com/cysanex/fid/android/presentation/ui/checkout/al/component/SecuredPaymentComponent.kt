/*
 * Draws a full-width, rounded banner with a tick icon followed by the secured-payment message.
 * Border and fill colors come from the shared palette, and the text color is fixed. A private
 * preview wraps the banner in the app theme so it renders in design tooling.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.R

@Composable
fun SecuredPaymentComponent(
    modifier: Modifier = Modifier,
) {
    val borderColor = ColorPalette.color27
    val backgroundColor = ColorPalette.color62

    // The caller's modifier starts the chain, so any size or padding it sets applies outside the
    // border. Padding comes last, so the 16dp insets the icon and text inside the bordered, filled
    // area.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .border(width= 1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(backgroundColor, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // A null content description means screen readers skip the icon and announce only the
        // message.
        Image(
            painter = painterResource(R.drawable.tick_secured_payment),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The color is a fixed ARGB value rather than a palette entry, so it stays the same under
        // any theme.
        Text(
            text = stringResource(id = R.string.alternative_payment_secured_message),
            color = Color(0xFF121212),
        )
    }
}

@DevicePreviews
@Composable
private fun SecuredPaymentComponentPreview() {
    // The preview wraps the banner in the app theme so it renders with the same theme setup as the
    // app.
    oneAppTheme {
        SecuredPaymentComponent()
    }
}
