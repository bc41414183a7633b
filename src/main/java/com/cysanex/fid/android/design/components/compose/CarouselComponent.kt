/*
 * Shows a pager of images with page dots below it and a full-screen dialog for a tapped image. The
 * pager and the dots share pagerState, so the highlighted dot follows the current page. The zoomed
 * index is local state that a tap on a page sets and any dismissal clears.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.cysanex.fid.android.design.theme.DsColor
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * A swipeable row of images (smallImageUrls) with a dot for each page. A tap on an image reports its index to
 * onImageClick and opens the same image from largeImageUrls full screen; a tap there closes it.
 */
@Composable
fun CarouselComponent(
    modifier: Modifier = Modifier,
    smallImageUrls: List<String>,
    largeImageUrls: List<String> = smallImageUrls,
    onImageClick: (Int) -> Unit = {}
) {
    // The page count is read from the lambda, so it follows the size of smallImageUrls.
    val pagerState = rememberPagerState { smallImageUrls.size }
    // Null means the dialog is closed; a number is the index of the image shown in it.
    var zoomedIndex by remember { mutableStateOf<Int?>(null) }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) gives the pager all the height left after the dot row.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            GlideImage(
                imageModel = { smallImageUrls[index] },
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        // The caller hears of the tap before the dialog opens.
                        onImageClick(index)
                        zoomedIndex = index
                    },
                imageOptions = ImageOptions(contentScale = ContentScale.Fit)
            )
        }
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // There is one dot per image, and reading currentPage recomposes the row when the page
            // changes. With three images on page 1, dot 1 is primary and dots 0 and 2 are grey40.
            repeat(smallImageUrls.size) { index ->
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(
                            color = if (index == pagerState.currentPage) DsColor.primary else DsColor.grey40,
                            shape = CircleShape
                        )
                )
            }
        }
    }

    // The Dialog opens its own window, and back or a tap outside it clears zoomedIndex through
    // onDismissRequest.
    zoomedIndex?.let { index ->
        Dialog(onDismissRequest = { zoomedIndex = null }) {
            // If largeImageUrls is shorter, the small image is used instead: with two large URLs,
            // a tap on index 2 shows smallImageUrls[2].
            GlideImage(
                imageModel = { largeImageUrls.getOrElse(index) { smallImageUrls[index] } },
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { zoomedIndex = null },
                imageOptions = ImageOptions(contentScale = ContentScale.Fit)
            )
        }
    }
}
