package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogUiState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.glide.GlideImageState
import designsystem.R

@Composable
fun CatalogOneAdComponent(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    oneAdBannerState: CatalogUiState,
    onOneAdClicked: (String?, String?, String?, String?) -> Unit = { _, _, _, _ -> },
    onOneAdViewed: (String?, String?, String?) -> Unit = { _, _, _ -> },
) {
    // Any state other than BannerState becomes null, which hides the banner.
    val bannerState = oneAdBannerState as? CatalogUiState.BannerState
    val show = bannerState != null && isVisible

    // Content stays composed while the exit animation runs, so bannerState may already be null
    // there; every field read below is null-safe and passes null through to the callbacks.
    AnimatedVisibility(
        visible = show,
        enter = slideInVertically() + expandVertically(expandFrom = Alignment.w()) + fadeIn(initialAlpha = 0.3f),
        exit = fadeOut() + shrinkVertically() + slideOutVertically(),
    ) {
        // Clicks pass click beacon, link, title and code in that order; the viewed callback takes
        // view beacon, title and code.
        GlideImage(
            modifier = modifier
                .clickable { onOneAdClicked(bannerState?.clickBeaconUrl, bannerState?.linkUrl, bannerState?.promotionTitle, bannerState?.promotionCode) },
            imageModel = { bannerState?.imageUrl },
            imageOptions = ImageOptions(
                contentScale = ContentScale.e(),
            ),
            onImageStateChanged = {
                // only the loaded state reports the banner as viewed
                when(it){
                    is GlideImageState.a_2 -> {}
                    GlideImageState.b_2 -> {}
                    GlideImageState.c_2 -> {}
                    is GlideImageState.d_2 -> {
                        // Runs on every state change that matches this branch, so a reload can
                        // report the banner as viewed more than once.
                        onOneAdViewed(bannerState?.viewBeaconUrl, bannerState?.promotionTitle, bannerState?.promotionCode)
                    }
                }
            },
            placeholder = R.drawable.ds_ic_placeholder
        )
    }
}
