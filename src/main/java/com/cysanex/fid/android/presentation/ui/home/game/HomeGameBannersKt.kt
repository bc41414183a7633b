/*
 * Renders the home game banners from the status it is given. Available banners appear as cropped
 * images loaded with GlideImage, a shimmering 120dp box stands in while loading, and nothing is
 * drawn when banners are not available. Clicking a banner passes its opCode, gameUrl, opName (as
 * the tag), partner and a type derived from the URL to onHomeBannerClicked. The function keeps no
 * state, because the caller owns the status and handles clicks.
 */
package com.cysanex.fid.android.presentation.ui.home.game

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.HomeBannerDomain
import com.cysanex.fid.android.presentation.viewmodels.home.state.HomeGameBannersStatus
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Shows the home game banners, a shimmer placeholder while they load, or nothing when unavailable.
 */
@Composable
fun HomeGameBanners(
    bannerState: HomeGameBannersStatus,
    onHomeBannerClicked: (opCode: String, url: String, tag: String, partner: String, type: String) -> Unit
) {
    // Each branch emits its children straight into the caller's layout without a wrapping
    // container, so the parent decides how they are arranged.
    when (bannerState) {
        is HomeGameBannersStatus.Available -> {
            // The index is used only to spot the last banner when placing spacers.
            bannerState.banners.forEachIndexed { index, it ->
                val bannerModifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable {
                        // The arguments must follow the declared order (opCode, url, tag, partner,
                        // type). The type is "vignettes" when gameUrl contains "vignette" anywhere
                        // (case-sensitive), for example ".../vignette/...", and "jeu-de-l-appli"
                        // otherwise.
                        onHomeBannerClicked(
                            it.opCode,
                            it.gameUrl,
                            it.opName,
                            it.partner,
                            if (it.gameUrl.contains("vignette")) {
                                "vignettes"
                            } else {
                                "jeu-de-l-appli"
                            }
                        )
                    }

                // The placeholder painter is shown only in Compose previews, in place of a network
                // load.
                GlideImage(
                    imageModel = { it.bannerUrl },
                    modifier = bannerModifier,
                    imageOptions = ImageOptions(contentScale = ContentScale.Crop),
                    previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder)
                )
                // With three banners, spacers follow only indices 0 and 1, giving two 16dp gaps.
                // An empty list draws no images at all.
                if (index != bannerState.banners.size - 1) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // Sits outside the loop, so it is added once, even when the list is empty.
            Spacer(modifier = Modifier.height(32.dp))
        }

        HomeGameBannersStatus.Loading -> {
            // The box has no content; its size and the shimmer make it the placeholder. Padding
            // comes before dsShimmer, so the shimmer covers only the inset area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .padding(horizontal = 16.dp)
                    .dsShimmer(true)
                ,

                )
            // Matches the Available branch's trailing gap, so the space below the block is the
            // same in both states.
            Spacer(modifier = Modifier.height(32.dp))
        }

        // Emits nothing, not even the trailing spacer, so the section takes no space.
        HomeGameBannersStatus.NotAvailable -> {
            //NO OP
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HomeBannersComponentPreview() {
    // Wraps the preview in the app theme so the banner renders with the app's styling.
    OneAppThemeM3 {
        HomeGameBanners(
            bannerState = HomeGameBannersStatus.Available(
                listOf(
                    HomeBannerDomain(
                        bannerUrl = "https://www.retailer.example",
                        gameUrl = "https://www.retailer.example",
                        opName = "Arsenal Game",
                        opCode = "1",
                        textAlt = "text alt",
                        partner = "PARTNER"
                    )
                )
            ),
            onHomeBannerClicked = { _, _, _, _, _ ->
                //no op
            }
        )
    }
}
