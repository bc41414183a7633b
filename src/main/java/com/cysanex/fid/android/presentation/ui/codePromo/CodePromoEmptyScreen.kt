/*
 * Shows a fixed empty state for the promo code screen: a wallet picture, a centred title and a
 * subtitle stacked in a column. It takes no parameters and holds no state, so each call draws the
 * same content. A preview renders it inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.codePromo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun CodePromoEmptyScreen() {
    // The 40dp side padding keeps the centred text off the screen edges. The 200dp top inset moves
    // the group down, because the column stacks its children from the top rather than centring
    // them vertically.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 40.dp,
                top = 200.dp,
                end = 40.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the picture as decorative, so accessibility services
        // skip it.
        Image(
            painter = painterResource(id = com.cysanex.fid.android.virtual_card.R.drawable.source_wallet),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(
                top = 16.dp
            ),
            text = stringResource(R.string.code_promo_empty_screen_title),
            style = MaterialTheme.typography.displayStyleMedium,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Normal,
            color = ColorPalette.color4
        )
        // Weight with fill set to true gives the subtitle whatever height the column has left once
        // the image and title are measured.
        Text(
            modifier = Modifier
                .padding(
                    top = 4.dp
                )
                .weight(1f, true),
            text = stringResource(R.string.code_promo_empty_screen_subtitle),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            color = ColorPalette.color16
        )
    }
}

/**
 * The theme wrapper lets the custom typography style and palette colours resolve in the preview.
 */
@Preview
@Composable
private fun CodePromoEmptyScreenPreview() {
    oneAppTheme {
        CodePromoEmptyScreen()
    }
}
