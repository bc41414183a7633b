/*
 * Renders an allergen-information card: a bold heading above a tinted, padded panel. The panel
 * holds a centered logo, a description and a button that passes taps to the caller's callback.
 * When the verification flag is false, nothing is drawn. A themed preview shows the card with the
 * flag set.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun AllergoboxComponent(
    modifier: Modifier = Modifier,
    isVerifiedAllergoBox: Boolean = true,
    onAllergoBoxSeeMoreClicked: () -> Unit = {}
) {
    // Returning early means no UI is emitted, so the caller's modifier takes no space either.
    // Because the flag defaults to true, callers that omit it get the card.
    if (!isVerifiedAllergoBox) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(R.string.allergobox_information),
            color = ColorPalette.color14,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The background is applied before the padding, so the tint also covers the 16.dp inset
        // around the logo, text and button.
        Column(
            modifier = Modifier
                .background(ColorPalette.color51)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // This align is the Column-scope alignment and centers only the logo. The description
            // and button keep the column's default start alignment.
            Image(
                painter = painterResource(R.drawable.logo_allergobox_consotrust),
                contentDescription = stringResource(R.string.accessibility_allergobox_screen),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Text(
                text = stringResource(R.string.allergobox_description),
                modifier = Modifier.padding(vertical = 16.dp),
                style = bodyMediumBold,
            )
            // The callback is handed straight to the button, so each tap calls it once and no
            // state is kept here.
            Button(
                onClick = onAllergoBoxSeeMoreClicked
            ) {
                Text(text = stringResource(R.string.allergobox_link), color = ColorPalette.color1)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun AllergoboxComponentPreview() {
    // The theme wrapper lets the theme-based styles and colors resolve in the preview.
    oneAppThemeM3 {
        AllergoboxComponent(
            isVerifiedAllergoBox = true
        )
    }
}
