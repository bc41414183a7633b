/*
 * Renders the home screen's banner section from an ArsenalBannersState: a list of clickable remote
 * images, a shimmer placeholder while loading, or nothing. Each banner is loaded with Glide, inset
 * 16dp on both sides and scaled to fill the width. A tap passes the banner's opCode, gameUrl and
 * opName, in that order, to the caller's callback. A private preview shows one sample banner
 * inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.home.arsenalGame

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.ArsenalBannerDomain
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import dallabex.ArsenalBannersState

@Composable
fun ArsenalBannersComponent(
    modifier: Modifier = Modifier,
    arsenalBannerState: ArsenalBannersState,
    onArsenalBannerClicked: (String, String, String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        when (arsenalBannerState) {

            is ArsenalBannersState.Available -> {
                // The click lambda is remembered per banner, keyed on the banner and the callback,
                // so recomposition reuses it until either changes. The callback's three strings
                // arrive as opCode, gameUrl, opName, so swapping parameters at the call site
                // compiles but silently mixes them up.
                arsenalBannerState.banners.forEachIndexed { index, banner ->
                    val onArsenalBannerClick = remember(banner, onArsenalBannerClicked) {
                        { onArsenalBannerClicked(banner.opCode, banner.gameUrl, banner.opName) }
                    }

                    // imageModel is passed as a lambda, so the URL is read when Glide asks for it
                    // rather than at composition.
                    GlideImage(
                        imageModel = { banner.bannerUrl },
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .clickable(onClick = onArsenalBannerClick),
                        imageOptions = ImageOptions(contentScale = ContentScale.FillWidth),
                        // drawable resource shown in previews
                        previewPlaceholder = painterResource(id = 2131231504),
                    )
                    // No spacer after the last banner
                    if (index != arsenalBannerState.banners.size - 1) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
                // A trailing gap follows the whole list, so three banners give two gaps between
                // them plus one below. An empty list still emits this single 16dp spacer.
                Spacer(modifier = Modifier.height(16.dp))
            }

            ArsenalBannersState.ArsenalBannersLoading -> {
                // A fixed 100dp shimmer box with the same 16dp side inset stands in for the
                // banners until they load.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .padding(horizontal = 16.dp)
                        .dsShimmer(true)
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Emits nothing, not even a spacer, so the column takes no height.
            ArsenalBannersState.ArsenalBannersNotAvailable -> {}
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ArsenalBannersComponentPreview() {
    oneAppTheme {

        // The preview feeds one banner with an example URL into the Available state and a callback
        // that ignores all three arguments.
        ArsenalBannersComponent(
            arsenalBannerState = ArsenalBannersState.Available(
                banners = listOf(
                    ArsenalBannerDomain(
                        bannerUrl = "https://www.retail.example",
                        gameUrl = "https://www.retail.example",
                        opName = "Arsenal Game",
                        opCode = "1",
                        textAlt = "text alt"

                    )
                )
            ),
            onArsenalBannerClicked = { _, _, _ -> },
        )
    }
}
