/*
 * Composable value that shows a BannerLarge with fixed sample title, description and button label,
 * a card icon and the ds_grey_blue colour, inside a white column that centres it horizontally;
 * taps go to BannerLambda3Click.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.design.config.R

val BannerLambda3: @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // colorResource is looked up during composition, so this value can only be invoked from a
        // composable context.
        BannerLarge(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            title = "Title",
            ctaBtnLabel = "Cta label",
            description = "Description",
            iconId = R.drawable.ds_ic_card_fid_and_pass,
            backgroundcolor = colorResource(id = R.color.ds_grey_blue),
            onBannerClick = BannerLambda3Click,
        )
    }
}
