/*
 * Composable value that draws a 250 dp wide BannerMedium, with sample title and description, a
 * card icon and the ds_grey_blue colour, centred in a white column of fixed 350 by 210 dp outer
 * size; clicks go to BannerLambda4Click.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.design.config.R

val BannerLambda4: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .size(350.dp, 210.dp)
            .padding(15.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BannerMedium(
            modifier = Modifier.width(250.dp),
            title = "Title",
            description = "Description",
            iconId = R.drawable.ds_ic_card_fid_and_pass,
            backgroundcolor = colorResource(id = R.color.ds_grey_blue),
            onClick = BannerLambda4Click
        )
    }

}
