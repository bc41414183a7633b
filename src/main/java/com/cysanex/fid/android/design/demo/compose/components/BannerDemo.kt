/*
 * Shows two medium banners and one small banner, each preceded by a 32dp spacer, with click
 * actions that do nothing. It emits these elements directly, with no container of its own, so
 * their arrangement depends on the layout that calls it.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.BannerMedium
import com.cysanex.fid.android.design.components.compose.BannerSmall
import com.cysanex.fid.android.design.components.compose.Fill

@Composable
fun BannerDemo() {
    Spacer(Modifier.size(32.dp))
    // Sets Fill.INSTANCE as the image format explicitly. The empty trailing lambda does nothing
    // when invoked.
    BannerMedium(
        modifier = Modifier.height(250.dp),
        title = "Title",
        description = "Description",
        imageFormat = Fill.INSTANCE,
        drawableId = R.drawable.ds_ic_catalogs_img,
        backgroundColor = colorResource(R.color.ds_grey_blue)
    ) {

    }
    Spacer(Modifier.size(32.dp))
    // Same as the first banner but with another drawable and no imageFormat, so that parameter's
    // default is used.
    BannerMedium(
        modifier = Modifier.height(250.dp),
        title = "Title",
        description = "Description",
        drawableId = R.drawable.ds_ic_card_fid_and_pass,
        backgroundColor = colorResource(R.color.ds_grey_blue)
    ) {

    }

    Spacer(Modifier.size(32.dp))
    // subTitle is a composable slot. Here it holds a single-line red "+" in the h3 style rather
    // than plain text.
    BannerSmall(
        modifier = Modifier
            .height(163.dp)
            .padding(0.dp),
        title = "Coupons",
        subTitle = {
            Text(
                text = "+",
                color = colorResource(R.color.ds_red),
                style = MaterialTheme.typography.h3,
                maxLines = 1
            )
        },
        drawableId = R.drawable.ds_ic_promotion_code,
        backgroundColor = colorResource(R.color.ds_red_extra_light),
        onClick = {}
    )
}
