/*
 * Shows a full-screen, top-aligned, centred message for when no slot can be offered: an
 * illustration, a heading and a description, all taken from resources. It takes no parameters and
 * holds no state, so the caller decides when to show it. Colours come from the active
 * MaterialTheme, so it needs an enclosing theme, as the preview provides.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import n6.R

@Composable
fun NoSlotAvailableScreen() {
    // The background is applied before the padding, so its colour fills the whole screen,
    // including the 16 dp inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image description reuses the heading string, so accessibility services announce the
        // same text as the heading below.
        Image(
            painterResource(id = R.drawable.ic_payment_error_technical_issue),
            contentDescription = stringResource(id = R.string.service_slot_empty)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The heading and description share the onBackground colour to contrast with the column
        // background, and only their text styles differ.
        Text(
            text = stringResource(id = R.string.service_slot_empty),
            color = MaterialTheme.colorScheme.onBackground,
            style = Typography.labelSmall,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.service_slot_empty_description),
            color = MaterialTheme.colorScheme.onBackground,
            style = Typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun NoSlotAvailableScreenPreview() {
    oneAppThemeM3 {
        NoSlotAvailableScreen()
    }
}
