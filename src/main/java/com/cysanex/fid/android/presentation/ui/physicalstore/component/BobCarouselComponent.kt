/*
 * Renders a horizontally paged carousel of slide cards from a BobCarouselState: loading shows
 * shimmer placeholders, success shows a pager with dot indicators, and uninitialized or error draw
 * nothing. BobCarouselComponent picks the branch and hands each slide to BobCarouselItemComponent,
 * which passes the whole entity to the caller's click callback. DotIndicators reads the same
 * PagerState as the pager, so the highlighted dot follows swipes. The previews wrap the component
 * in the app theme.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemEntity
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.BobCarouselState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun BobCarouselComponent(
    bobCarouselState: BobCarouselState,
    onBobCarouselItemClicked: (BobCarouselItemEntity) -> Unit,
) {
    // The when covers all four states, and Uninitialized and Error emit nothing, so in those
    // states the carousel takes up no space in the parent layout.
    when (bobCarouselState) {
        is BobCarouselState.Loading -> {
            // Shimmering placeholder cards while the slides are loading
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
            ) {
                // The placeholder count is fixed at three and does not depend on how many slides
                // will arrive. The 250dp by 200dp boxes roughly match the size of a real card.
                repeat(3) {
                    Box(
                        modifier = Modifier
                            .width(250.dp)
                            .height(200.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .dsShimmer(true),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }

        is BobCarouselState.Success -> {
            val slides = bobCarouselState.slides
            // pageCount is passed as a lambda, so the pager reads slides.size when it needs it. An
            // empty slides list gives zero pages and zero dots.
            val pagerState = rememberPagerState(
                initialPage = 0,
                pageCount = { slides.size },
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With fixed 250dp pages, 16dp side padding and 16dp spacing, the next card peeks
                // in. On a 360dp wide screen the first page spans 16 to 266dp and the second
                // starts at 282dp, so 78dp of it is visible.
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    pageSize = PageSize.Fixed(250.dp),
                    pageSpacing = 16.dp,
                ) { index ->
                    BobCarouselItemComponent(
                        entity = slides[index],
                        onSlideClick = onBobCarouselItemClicked,
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Passing the pager's own state lets the indicator highlight the page the pager
                // reports as current.
                DotIndicators(count = slides.size, state = pagerState)
            }
        }
        
        BobCarouselState.Uninitialized,
        BobCarouselState.Error -> Unit
    }
}

@Composable
private fun BobCarouselItemComponent(
    entity: BobCarouselItemEntity,
    onSlideClick: (BobCarouselItemEntity) -> Unit,
) {
    // Clipping comes before clickable, so the ripple stays inside the rounded corners. The 202dp
    // height is the 130dp image plus the 72dp text row. The 250dp width matches PageSize.Fixed in
    // the pager.
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .border(1.dp, DsColor.borderMainPrimary, RoundedCornerShape(8.dp))
            .width(250.dp)
            .height(202.dp)
            .clickable { onSlideClick(entity) },
    ) {
        // ContentScale.Fit keeps the whole image inside the 130dp band, leaving empty space when
        // the aspect ratios differ.
        GlideImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp),
            imageModel = { entity.imageUrl },
            imageOptions = ImageOptions(
                contentScale = ContentScale.Fit,
            ),
        )

        // The 16dp padding on every side of this 72dp row leaves 40dp for content, which is two
        // lines at the 20sp line height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title whatever width remains after the spacer and icon, and it
            // is cut with an ellipsis after two lines.
            Text(
                modifier = Modifier.weight(1f),
                text = entity.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = body_m.copy(fontWeight = FontWeight.Medium),
                lineHeight = 20.sp,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The icon appears only when externalLink is neither null nor empty. It has no content
            // description, and tapping anywhere on the card still calls onSlideClick.
            if (!entity.externalLink.isNullOrEmpty()) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ds_ic_external_link_icon),
                    contentDescription = null,
                    tint = DsColor.primary,
                )
            }
        }
    }
}

@Composable
private fun DotIndicators(
    count: Int,
    state: PagerState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        // This spacer and the one at the end share the leftover width equally, which centers the
        // dots. spacedBy also puts 8dp between each spacer and its neighbouring dot.
        Spacer(modifier = Modifier.weight(1f))

        repeat(count) { position ->
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(8.dp)
                    .background(
                        color = if (state.currentPage == position) DsColor.primary
                        else DsColor.borderMainPrimary,
                    ),
            )
        }

        Spacer(modifier = Modifier.weight(1f))

    }
}

@Preview(showBackground = true)
@Composable
private fun BobCarouselComponentLoadingPreview() {
    OneAppThemeM3 {
        BobCarouselComponent(
            bobCarouselState = BobCarouselState.Loading,
            onBobCarouselItemClicked = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BobCarouselComponentSuccessPreview() {
    OneAppThemeM3 {
        // This preview has a single slide, so one dot is shown and it is highlighted. Its imageUrl
        // is empty, so the image area has no picture to show.
        BobCarouselComponent(
            bobCarouselState = BobCarouselState.Success(
                slides = listOf(
                    BobCarouselItemEntity(
                        slug = "",
                        title = "Title",
                        imageUrl = "",
                        externalLink = "https://www.google.com",
                        imageContentDescriptionAlt = "",
                    ),
                ),
            ),
            onBobCarouselItemClicked = {},
        )
    }
}
