/*
 * Shows a brand page header as one full-width, cropped banner image and reports taps along with
 * the whole banner object, not just its image URL, with a preview. Nothing is drawn when the
 * segment has no banner or the banner has no mobile background image.
 */
package com.cysanex.fid.android.presentation.ui.brand_page.segments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.design.components.compose.OneAdMediumBannerComponent
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPageSegment

import com.skydoves.landscapist.ImageOptions

/**
 * onClick receives the same banner instance that supplied the image, so callers can act on its
 * other fields.
 */
@Composable
fun BrandPageHeaderSegment(
    modifier: Modifier = Modifier,
    header: BrandPageSegment.BannerHeaderSegment,
    onClick: (OneAdItemsBannerConsolidated) -> Unit = {},
) {
    // Returning early from the composable emits nothing, so a header without a banner takes no
    // space in the layout.
    val banner = header.banner ?: return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 50/17 aspect ratio is about 2.94, so at 340dp wide the image is 340 × 17 / 50 =
        // 115.6dp tall. Crop scaling fills that box and trims whatever overflows.
        banner.mobileBackgroundImage?.let { imageUrl ->
            OneAdMediumBannerComponent(
                modifier = Modifier.fillMaxWidth(),
                imageUrl = imageUrl,
                onClick = {
                    onClick(banner)
                },
                aspectRatio = 50 / 17f,
                imageOptions = ImageOptions(
                    contentScale = ContentScale.Crop,
                ),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BrandPageHeaderSegmentPreview() {
    val segment = BrandPageSegment.BannerHeaderSegment(
        id = "header1",
        banner = OneAdItemsBannerConsolidated("", null, null),
    )
    OneAppThemeM3 {
        BrandPageHeaderSegment(
            modifier = Modifier.fillMaxWidth(),
            header = segment,
        )
    }
}
