/*
 * Draws one 90dp ad image with rounded corners in a lazy list. Glide loads it from the given URL,
 * and the placeholder drawable shows while loading, on failure and in preview. Tapping it reads
 * the banner fields from the banner state and passes them to the click callback.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.catalogs.presentation.ui.clp.OneAdBannerUiState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

class StoreAndCatalogsOneAdItem(
    private val modifier: Modifier,
    private val imageUrl: String,
    private val onOneAdClicked: (String, String, String, String) -> Unit,
    private val oneAdBannerState: OneAdBannerUiState
) {
    /**
     * Each null banner field becomes an empty string, so the callback always gets four non-null
     * values, in this order: beacon, redirect URL, promotion name, prometionId.
     */
    private var adModifier = modifier
        .size(90.dp)
        .clickable (
            onClick = {
                val bannerState = oneAdBannerState as OneAdBannerUiState.BannerState
                onOneAdClicked(
                    bannerState.onClickBeacon.orEmpty(),
                    bannerState.redirectUrl.orEmpty(),
                    bannerState.promotionName.orEmpty(),
                    bannerState.prometionId.orEmpty())
            }
        )
        .clip(RoundedCornerShape(8.dp))
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // The model is passed as a lambda, so the URL is read when loading starts; Crop fills the
        // 90dp box and cuts off any overflow.
        GlideImage(
            imageModel = { imageUrl },
            modifier = adModifier,
            imageOptions = ImageOptions(
                contentScale = ContentScale.Crop),
            previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder),
            loading = {
                Image(painter = painterResource(R.drawable.ds_ic_placeholder), contentDescription = null)
            },
            failure = {
                Image(painter = painterResource(R.drawable.ds_ic_placeholder), contentDescription = null)
            }

        )
    }
}
