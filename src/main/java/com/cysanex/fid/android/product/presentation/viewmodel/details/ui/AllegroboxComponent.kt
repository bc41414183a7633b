/*
 * Draws an Allergobox information block, made of a bold title above a coloured, padded panel. The
 * panel holds a centred logo, a description and a see-more button that runs the caller's callback.
 * When isVerifiedAllergoBox is false, nothing is drawn. The preview renders the component with its
 * defaults inside the app theme.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.material3.bodyMedium
import app.design.config.R

@Composable
fun AllergoboxComponent(
    modifier: Modifier = Modifier,
    isVerifiedAllergoBox: Boolean = true,
    onAllergoBoxSeeMoreClicked: () -> Unit = {}
) {
    // Returning early emits no layout at all, so the caller's modifier is not applied and the
    // block takes no space.
    if (!isVerifiedAllergoBox) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.allergobox_information),
            color = ColorPalette.color14,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The panel starts from a fresh Modifier, so its background and padding apply only to the
        // panel and not to the title. Because background comes before padding, the colour also
        // fills the 16dp padded area.
        Column(
            modifier = Modifier
                .background(ColorPalette.color7)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the logo is centred; the description and button keep the column's Start
            // alignment.
            Image(
                painter = painterResource(R.drawable.logo_allergobox_consotrust),
                contentDescription = stringResource(R.string.accessibility_allergobox_screen),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Text(
                text = stringResource(R.string.allergobox_description),
                style = bodyMedium,
                modifier = Modifier
                    .padding(vertical = 16.dp)
            )
            // The button calls the callback directly, and the default callback does nothing.
            Button(onAllergoBoxSeeMoreClicked) {
                Text(stringResource(R.string.allergobox_see_more))
            }
        }
    }
}

/**
 * The defaults make isVerifiedAllergoBox true, so the preview shows the full panel.
 */
@Preview(showBackground = true)
@Composable
fun AllergoboxComponentPreview() {
    OneAppThemeM3 {
        AllergoboxComponent()
    }
}
