/*
 * Renders a vertically scrolling detail view of one carousel item: a paged image strip, then the
 * title, description, optional author and optional legal mention, stacked in a column.
 * BobCarouselDetailComponent passes at most the first three image URLs to ImageCarouselComponent.
 * That function keeps the pager state and draws one dot per page under the pager when there is
 * more than one page. A null title or description renders as empty text, while a null author or
 * legal mention skips its Text; the spacers around them stay. A preview shows the component with
 * sample data inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemDetailEntity
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.caption
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Design-time preview only; its sample entity has a single image, so the dot row is not shown.
 */
@Preview(showBackground = true)
@Composable
private fun BobCarouselDetailComponentPreview() {
    OneAppThemeM3 {
        BobCarouselDetailComponent(
            BobCarouselItemDetailEntity(
                images = listOf(
                    "https://www.shrm.org/content/dam/en/shrm/blog/SRLM_2024_blog_jj-what-we-do.jpg"
                ),
                title = "Bénéficiez de 20% de réduction supplémentaire sur votre 4ème carte de fidélité et cartes cadeaux.",
                description = "Avec votre carte Happy Gadget, bénéficiez automatiquement de 10% de " +
                        "réduction chez Happy Gadget sur les produits sélectionnés et sur la réparation.\n\n" +
                        "Pour l'obtenir, rien de plus simple : présentez-vous en magasin, " +
                        "un tablier jaune saura vous répondre.",
                mentionLegale = "Offre détaillant non cumulable avec une autre offre en magasin.Sous réserve de validation et d’éligibilité à la carte Happy Gadget. Offre valable dans tous les gadget Exemplia du territoire.",
                author = "Happy Gadget™"
            )
        )
    }
}

@Composable
fun BobCarouselDetailComponent(
    itemDetails: BobCarouselItemDetailEntity
) {
    // The whole column scrolls, so long descriptions and legal text extend past the screen instead
    // of being cut off.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {

        // take(3) caps the carousel at three pages: five URLs show the first three, and an empty
        // list gives a pager with zero pages.
        ImageCarouselComponent(itemDetails.images.take(3))
        Spacer(Modifier.height(24.dp))

        // A null title falls back to an empty string, so this Text and the spacer after it still
        // take up space.
        Text(
            text = itemDetails.title ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            lineHeight = 32.sp,
            style = title_h3
        )
        Spacer(Modifier.height(24.dp))

        Text(
            text = itemDetails.description ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            lineHeight = 24.sp,
            style = bodyM
        )
        Spacer(Modifier.height(16.dp))

        // The author line is left out when null, but the 24.dp spacer after it is emitted either
        // way.
        itemDetails.author?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = bodyMBold
            )
        }
        Spacer(Modifier.height(24.dp))

        // The legal mention is dropped when null and otherwise uses the dimmed grey caption style.
        itemDetails.mentionLegale?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = DsColor.greyDim,
                lineHeight = 16.sp,
                style = caption
            )
        }
    }
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun ImageCarouselComponent(list: List<String>) {
    // The page count is read from list.size through a lambda; the caller has already capped the
    // list at three.
    val state = rememberPagerState(pageCount = { list.size })
    // Each page loads its URL through Glide, cropped to fill the page, with a 16.dp inset on both
    // sides and 16.dp between pages.
    HorizontalPager(
        state = state,
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSpacing = 16.dp,
    ) { page ->
        GlideImage(
            imageModel = { list[page] },
            modifier = Modifier.fillMaxSize(),
            imageOptions = ImageOptions(
                contentScale = ContentScale.Crop
            )
        )
    }
    // This 12.dp gap is emitted even when the dot row below is hidden.
    Spacer(Modifier.height(12.dp))
    // Dots appear only for two or three pages; a single image or none shows no indicator.
    if (state.pageCount > 1) {
        Row(
            Modifier
                .wrapContentSize()
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws one 7.dp circular dot with 2.dp padding for each page; the dot at currentPage
            // uses the primary colour and the others the border colour, so with three pages and
            // page 1 shown, the middle dot is highlighted.
            repeat(state.pageCount) { iteration ->
                val color =
                    if (state.currentPage == iteration) DsColor.primary else DsColor.borderMainPrimary
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(7.dp)
                )
            }
        }
    }
}
