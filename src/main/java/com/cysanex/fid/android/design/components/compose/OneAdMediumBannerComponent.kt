/*
 * Shows a clickable ad banner image with rounded corners, loaded from a URL through Glide. A
 * shimmer placeholder shows while it loads and a missing-image view shows on failure. The preview
 * renders only the shimmer inside the app theme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import app.design.config.R

@Composable
fun OneAdMediumBannerComponent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    onClick: () -> Unit = {},
    aspectRatio: Float,
    imageOptions: ImageOptions = ImageOptions()
) {

    // The height follows the width through aspectRatio: a 300dp-wide slot with ratio 2f is 150dp
    // tall. previewPlaceholder is drawn in the IDE preview instead of loading from the network.
    GlideImage(
        imageModel = { imageUrl },
        modifier = modifier
            .aspectRatio(aspectRatio)
            .clickable { onClick.invoke() }
            .clip(RoundedCornerShape(8.dp)),
        imageOptions = imageOptions,
        loading = {
            ShimmerBanner()
        },
        failure = {
            MissingImage()
        },
        previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder)
    )
}

@Composable
@Preview
fun OneAdBannerComponentPreview() {
    oneAppTheme {
        ShimmerBanner()
    }
}
