/*
 * Renders a full-width information banner with a fixed blue info icon and caller-supplied text on
 * a rounded, tinted background. The preview wraps it in the app theme so MaterialTheme shapes
 * resolve as they would in the app.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.service.R

@Composable
fun StoreFacilityTitleComponent(
    modifier: Modifier,
    title: String,
) {
    // The caller's modifier comes first, so its settings apply before the full width, background
    // and 16 dp inner padding. Background is set before padding, so the tint also covers the
    // padded area.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ColorPalette.color3,
                shape =  MaterialTheme.shapes.medium
            )
            .padding(16.dp)

    ) {

        // The icon is decorative, and a null contentDescription keeps it out of accessibility so
        // only the title is read. The end padding leaves 8 dp between icon and text.
        Image(
            painter = painterResource(id = R.drawable.ds_gr_blue_info),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp)
        )


        // Colour and 16 sp size are set directly instead of coming from MaterialTheme typography.
        Text(
            text = title, color = ColorPalette.color23,
            fontSize = 16.sp
        )
    }
}

@Preview
@Composable
private fun StoreFacilityTitleComponentPreview() {
    // Reads the title from a string resource inside the theme and shows it in upper case.
    oneAppTheme {
        StoreFacilityTitleComponent(
            modifier = Modifier,
            title = stringResource(R.string.skip_the_line_carts).uppercase(),
        )
    }
}
