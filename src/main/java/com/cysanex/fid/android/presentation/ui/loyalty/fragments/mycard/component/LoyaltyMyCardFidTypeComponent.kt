/*
 * Draws a loyalty card: a background drawable stretched over the whole box, with a column turned a
 * quarter turn on top of it that stacks the barcode bitmap, an 8 dp gap and the card number text.
 * The barcode and number both pass through norlaVoMask. The preview renders the component inside
 * the app theme with a 1x1 bitmap and a fixed number.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.component

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.solraren.android.compose.norlavo.masking.norlaVoMask

/**
 * The caller's modifier sets the card's size, and both layers fill that box.
 */
@Composable
fun LoyaltyMyCardFidTypeComponent(
    modifier: Modifier = Modifier,
    cardNumber: String,
    barcode: Bitmap,
) {

    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        // FillBounds stretches the artwork to the box's exact width and height without keeping its
        // aspect ratio.
        Image(
            painter = painterResource(R.drawable.ds_club_card_rotate),
            contentDescription = stringResource(R.string.accessibility_my_loyalty_card),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // rotate changes only drawing, about the center, so the column is still measured at the
        // box's unrotated size. The 80 dp top padding therefore appears on the left edge after the
        // 90° clockwise turn.
        Column(
            modifier = Modifier
                .rotate(90f)
                .fillMaxSize()
                .align(Alignment.Center)
                .padding(
                    top = 80.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Barcode and card number are masked in session replay
            Image(
                bitmap = barcode.asImageBitmap(),
                contentDescription = stringResource(R.string.accessibility_barcode),
                modifier = Modifier.norlaVoMask(true),
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = cardNumber,
                modifier = Modifier.norlaVoMask(true),
                textAlign = TextAlign.Center,
                style = body_m
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyMyCardScreenFidPreview() {
    // The theme wrapper lets the preview resolve the app's styling as it would on screen.
    OneAppThemeM3 {
        LoyaltyMyCardFidTypeComponent(
            cardNumber = "1234567890",
            barcode = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        )
    }
}
