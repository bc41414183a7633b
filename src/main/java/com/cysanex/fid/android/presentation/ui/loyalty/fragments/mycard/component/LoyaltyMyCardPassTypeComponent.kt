/*
 * Shows a loyalty card as a pass: a full-width pass illustration with a white rounded card beneath
 * it holding the barcode and card number. The public composable stacks the image and card in a
 * centered column and hands both inputs to a private composable that only arranges them. Nothing
 * is remembered, so each recomposition redraws from the given String and Bitmap.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.component

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.solraren.android.compose.norlavo.masking.norlaVoMask

@Composable
fun LoyaltyMyCardPassTypeComponent(
    cardNumber: String,
    barcode: Bitmap
) {
    // The Surface's offset moves only where it is drawn, not its measured size, so the column
    // keeps 32 dp of empty space below the card.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // FillWidth scales the drawable to the width left after the 4 dp padding, inside a fixed
        // 200 dp height.
        Image(
            painter = painterResource(id = R.drawable.ds_ic_card_pass),
            contentDescription = stringResource(id = R.string.accessibility_my_loyalty_card),
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .height(200.dp),
            contentScale = ContentScale.FillWidth
        )

        // The card overlaps the bottom of the pass image
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = (-32).dp),
            color = DsColor.white,
            shape = RoundedCornerShape(12.dp),
            shadowElevation = 8.dp
        ) {
            // The content function takes barcode first, the reverse of this function's parameter
            // order.
            LoyaltyMyCardPassTypeComponentContent(barcode, cardNumber)
        }
    }
}

@Composable
private fun LoyaltyMyCardPassTypeComponentContent(
    barcode: Bitmap,
    cardNumber: String
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The 16 dp spacers above and below, with 8 dp between barcode and number, act as the
        // card's inner padding.
        Spacer(modifier = Modifier.height(16.dp))
        // Both the barcode and the number carry norlaVoMask(true).
        Image(
            modifier = Modifier
                .width(300.dp)
                .height(100.dp)
                .norlaVoMask(true),
            bitmap = barcode.asImageBitmap(),
            contentDescription = stringResource(id = R.string.accessibility_barcode)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.norlaVoMask(true),
            text = cardNumber,
            textAlign = TextAlign.Center,
            style = body_m,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
private fun LoyaltyMyCardScreenPassPreview() {
    OneAppThemeM3 {
        // The 1 by 4 bitmap is drawn with the default Fit scaling inside the 300 by 100 dp box.
        LoyaltyMyCardPassTypeComponent("ABC1234545654", Bitmap.createBitmap(1, 4, Bitmap.Config.ARGB_8888))
    }
}
