/*
 * Shows one promotional banner image for a catalog screen, but only when the given state is a
 * BannerState and the caller passes isVisible as true. The banner slides and fades in or out as
 * that condition changes, and the image is loaded through GlideImage with a placeholder while
 * loading. A tap passes the banner's click beacon, redirect URL, promotion name and prometionId to
 * onOneAdClicked. A successful image load passes the view beacon, name and id to onOneAdViewed.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogBannerUiState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import designsystem.R

@Composable
fun CatalogOneAdComponent(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    oneAdBannerState: CatalogBannerUiState,
    onOneAdClicked: (String?, String?, String?, String?) -> Unit = { _, _, _, _ -> },
    onOneAdViewed: (String?, String?, String?) -> Unit = { _, _, _ -> },
) {
    // Any other CatalogBannerUiState subtype gives null here, so the banner is hidden.
    val bannerState = oneAdBannerState as? CatalogBannerUiState.BannerState
    val show = bannerState != null && isVisible

    // Enter slides in and grows from the top edge while fading up from 30% opacity; exit fades,
    // shrinks and slides out.
    AnimatedVisibility(
        visible = show,
        enter = slideInVertically() + expandVertically(expandFrom = Alignment.Top) + fadeIn(initialAlpha = 0.3f),
        exit = fadeOut() + shrinkVertically() + slideOutVertically(),
    ) {
        // Content stays composed while the exit animation runs, when bannerState may already be
        // null, so every field is read null-safely.
        GlideImage(
            modifier = modifier
                .clickable { onOneAdClicked(bannerState?.onClickBeacon, bannerState?.redirectUrl, bannerState?.promotionName, bannerState?.prometionId) },
            imageModel = { bannerState?.mobileBackgroundImage },
            imageOptions = ImageOptions(
                contentScale = ContentScale.Fit,
            ),
            success = { _, painter ->
                Image(painter = painter, contentDescription = null, contentScale = ContentScale.Fit)
                // only the loaded state reports the banner as viewed
                LaunchedEffect(painter) {
                    // Keyed on painter, so this fires once per loaded painter and not on every
                    // recomposition.
                    onOneAdViewed(bannerState?.onViewBeacon, bannerState?.promotionName, bannerState?.prometionId)
                }
            },
            loading = { Image(painter = painterResource(R.drawable.ds_ic_placeholder), contentDescription = null) },
        )
    }
}
