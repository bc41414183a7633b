/*
 * Shows a full-width delivery banner: a rounded, tinted row with a fixed 24dp basket icon followed
 * by caller-supplied text. Because the text is an AnnotatedString, callers can style parts of the
 * message, while the bold weight, color, font family and 14sp size set here act as its base style.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Renders the banner inside the app theme on a fixed 350x300 dp canvas with a sample message, for
 * the IDE preview only.
 */
@Preview(widthDp = 350, heightDp = 300, showBackground = true)
@Composable
private fun BasketBannerPreview() {
    oneAppTheme {
        BasketDeliveryBanner(text = AnnotatedString("Livraisons OFFERTES à partir de 40€ d'achats ! Préparez-votre panier."))
    }
}

@Composable
fun BasketDeliveryBanner(
    modifier: Modifier = Modifier,
    text: AnnotatedString
) {
    // The caller's modifier is applied first, before the forced full width; the background is
    // drawn before the padding, so the 8dp inset stays inside the rounded tint.
    Row(
        modifier
            .fillMaxWidth()
            .background(shape = MaterialTheme.shapes.medium, color = ColorPalette.color43)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, and the null content description keeps accessibility services
        // from announcing it.
        Image(
            painter = painterResource(id = R.drawable.ic_delivery_basket),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp)
        )

        Text(
            text = text,
            fontWeight = FontWeight.Bold,
            color = ColorPalette.color4,
            fontFamily = CarrefourTypography.fontFamily,
            fontSize = 14.sp
        )
    }
}
