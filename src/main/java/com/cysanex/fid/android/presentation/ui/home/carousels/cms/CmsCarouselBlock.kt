/*
 * Shows a horizontal carousel of CMS image blocks and picks what to draw from CmsCarouselState:
 * nothing on Error, three shimmer placeholders while Loading, and an optional bold title above a
 * scrolling row of clickable images on Success. CmsCarousel chooses the branch,
 * CmsCarouselHorizontalView lays out the row, and CmsBlock loads each image with Glide and passes
 * taps to onBlockClick. Placeholders and real cards share the same 250 by 125 dp size, 4 dp
 * corners and 8 dp gaps, so the loading and loaded layouts line up.
 */
package com.cysanex.fid.android.presentation.ui.home.carousels.cms

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.presentation.viewmodels.home.CmsCarouselState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import cms.CmsBlock

/**
 * The modifier reaches only the LazyRow, so it affects neither the title nor the loading
 * placeholders.
 */
@Composable
fun CmsCarousel(
    modifier: Modifier = Modifier,
    cmsCarouselState: CmsCarouselState,
    title: String? = null,
    onBlockClick: (CmsBlock) -> Unit
) {
    // Error and any state not listed here draw nothing, so the carousel takes up no space.
    when (cmsCarouselState) {
        CmsCarouselState.Error -> {}
        CmsCarouselState.Loading -> {
            CmsLoadingBlock()
            // Loading adds only 16 dp below the placeholders while Success adds 24 dp, so the
            // block's height changes once data arrives.
            Spacer(modifier = Modifier.height(16.dp))
        }
        is CmsCarouselState.Success -> {
            Column {
                // Both null and "" skip the title and its spacer, but a title made only of spaces
                // is still drawn.
                if (!title.isNullOrEmpty()) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 16.dp),
                        color = ColorPalette.titleText,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                CmsCarouselHorizontalView(modifier, cmsCarouselState.cmsBlocks, onBlockClick)
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
        else -> {}
    }
}

@Composable
private fun CmsCarouselHorizontalView(
    modifier: Modifier,
    cmsBlockList: List<CmsBlock>,
    onBlockClick: (CmsBlock) -> Unit
) {
    // An empty list draws no row, yet the Success branch still shows the title and the trailing 24
    // dp spacer.
    if (cmsBlockList.isEmpty()) return
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No key is given, so items are tracked by their position in the list.
        items(cmsBlockList) { cmsBlock ->
            CmsBlock(cmsBlock, onBlockClick)
        }
    }
}

@Composable
private fun CmsBlock(cmsBlockModel: CmsBlock, onBlockClick: (CmsBlock) -> Unit) {
    cmsBlockModel.let {
        // The image is fetched from urlImage, and alt becomes the accessibility description.
        // previewPlaceholder stands in for the image in preview tooling, and the failure slot
        // shows the same drawable when loading fails.
        GlideImage(
            imageModel = { cmsBlockModel.urlImage },
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .width(250.dp)
                .height(125.dp)
                .clickable { onBlockClick.invoke(cmsBlockModel) },
            imageOptions = ImageOptions(
                contentDescription = cmsBlockModel.alt
            ),
            previewPlaceholder = painterResource(id = R.drawable.ic_product_no_image),
            // Fallback image shown when loading fails
            failure = {
                Image(
                    painter = painterResource(id = R.drawable.ic_product_no_image),
                    contentDescription = null
                )
            }
        )
    }
}

@Composable
private fun CmsLoadingBlock() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                bottom = 8.dp
            )
    ) {
        // Always three placeholders, whatever the final count. The Row does not scroll, so any
        // width beyond the screen is cut off, and a gap follows the last box too.
        repeat(3) {
            Box(
                modifier = Modifier
                    .width(250.dp)
                    .height(125.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .dsShimmer(true)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
    }

}

@Preview
@Composable
private fun CmsCarouselPreview() {
    oneAppTheme {

    }
}

/**
 * Previews only the shimmer row, which needs no state.
 */
@Preview
@Composable
private fun CmsLoadingPreview() {
    oneAppTheme {
        CmsLoadingBlock()
    }
}

@Preview
@Composable
private fun CmsCarouselWithTitlePreview() {
    oneAppTheme {
    }
}
