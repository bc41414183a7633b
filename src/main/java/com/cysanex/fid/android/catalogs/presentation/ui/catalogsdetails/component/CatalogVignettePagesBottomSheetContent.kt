/*
 * Shows a catalog's pages as a scrollable sheet of thumbnails under a pinned title row with a
 * close icon. The first page sits alone at half width and the remaining pages follow two per row.
 * All thumbnails share one width-to-height ratio, taken from the first page's preview image once
 * it loads. Tapping a thumbnail passes that page's position in the pages list to
 * onVignettePageClick. A thumbnail is highlighted when its pageNumber equals selectedPage.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.items.CatalogsDetailsPages
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsUiState
import com.cysanex.fid.android.design.theme.ColorPalette
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.cysanex.fid.android.R as ResourceIds

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun CatalogVignettePagesBottomSheetContent(
    uiCatalogDetails: CatalogsUiState.CatalogsUiDetails,
    selectedPage: Int,
    bottomSheetState: ModalBottomSheetState,
    onCloseVignetteBottomSheet: () -> Unit,
    onVignettePageClick: (Int) -> Unit,
) {
    val catalogsDetails = uiCatalogDetails.catalogsDetails
    val pages = catalogsDetails.pages

    // Every thumbnail uses this ratio until the first preview loads. Updating the state then
    // recomposes the thumbnails with the measured value, e.g. a 1000 x 1724 bitmap gives 1000 /
    // 1724 ≈ 0.58.
    var aspectRatio by remember { mutableFloatStateOf(0.58f) }
    // The measuring image is skipped for an empty list, because pages.first() would throw.
    if (pages.isNotEmpty()) {
        // Loads the first page only to measure its width / height ratio
        GlideImage(
            imageModel = { pages.first().previewUrl },
            modifier = Modifier.layout { measurable, constraints ->
                measurable.measure(constraints)
                // The image is measured so that it loads, but it reports a 0 x 0 size and its
                // placement block is empty. It therefore takes no space in the sheet and is never
                // drawn; only its success callback matters.
                layout(0, 0) {}
            },
            imageOptions = ImageOptions(
                contentScale = ContentScale.FillBounds,
            ),
            previewPlaceholder = painterResource(ResourceIds.drawable.ds_ic_placeholder),
            success = { imageState, _ ->
                imageState.imageBitmap?.let { bitmap ->
                    aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
                }
            }
        )
    }

    // Spacing of 16dp separates the rows, and the 8dp content padding surrounds the whole list.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The white background keeps thumbnails scrolling under the pinned header from showing
        // through it.
        stickyHeader {

            // HEADER
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .background(Color.White),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Two equal weighted spacers split the free width on either side of the title,
                // which keeps it centered in the space before the close icon.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    modifier = Modifier,
                    text = stringResource(id = ResourceIds.string.catalog_all_pages_vignettes_bottom_sheet_title),
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                Spacer(modifier = Modifier.weight(1f))

                // The icon is the only place in this header that closes the sheet, and the action
                // is delegated to the caller's onCloseVignetteBottomSheet.
                Icon(
                    painter = painterResource(id = ResourceIds.drawable.ic_close_default),
                    contentDescription = null,
                    tint = ColorPalette.color1,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .clickable(onClick = onCloseVignetteBottomSheet),
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
        }

        // Returning from the list builder here leaves only the header for an empty list. It also
        // guards the pages.first() calls below.
        if (pages.isEmpty()) return@LazyColumn

        // Show first page vignette
        item(key = pages.first().previewUrl) {
            // Half width matches a lone thumbnail in a half-width row, so the first page lines up
            // with the pages below it.
            val iPageModifier = Modifier
                .fillMaxWidth(0.5F)

            PageItemComponent(
                modifier = iPageModifier,
                ratio = aspectRatio,
                page = pages.first(),
                selectedPage = selectedPage,
                onVignettePageClick = { onVignettePageClick(0) }
            )
        }

        // Show two by two remaining pages vignettes
        items(
            count = pages.drop(1).chunked(2).size,
            key = { pages.drop(1).chunked(2)[it].first().previewUrl },
            contentType = { null }
        ) { iPage ->

            val pagePair = pages.drop(1).chunked(2)[iPage]

            // The rows come from pages.drop(1).chunked(2), which is rebuilt for the count, each
            // key and each row. For example, 6 pages leave 5 after the first, grouped as [p2,p3],
            // [p4,p5], [p6]. That gives 3 rows, and the last row is half width. Each key is the
            // previewUrl of the row's first page, and LazyColumn requires keys to be unique. The
            // first page's key is its own previewUrl, so every page's previewUrl must differ.
            val iRowModifier = Modifier
                .fillMaxWidth(if (pagePair.size > 1) 1F else 0.5F)

            Row(
                modifier = iRowModifier,
                horizontalArrangement = Arrangement.Start
            ) {

                // indexOf compares with equals, so the index sent is that of the first page in the
                // list equal to this one.
                PageItemComponent(
                    modifier = Modifier.weight(1F),
                    ratio = aspectRatio,
                    page = pagePair.first(),
                    selectedPage = selectedPage,
                    onVignettePageClick = {
                        onVignettePageClick( pages.indexOf(pagePair.first()) )
                    }
                )

                // The spacer is added even in a single-page row. The lone thumbnail then takes the
                // row's half width minus 8dp.
                Spacer(modifier = Modifier.width(8.dp))

                // Both thumbnails have weight 1, so they split the row equally after the 8dp
                // spacer.
                if (pagePair.size > 1) {
                    PageItemComponent(
                        modifier = Modifier.weight(1F),
                        ratio = aspectRatio,
                        page = pagePair.last(),
                        selectedPage = selectedPage,
                        onVignettePageClick = {
                            onVignettePageClick( pages.indexOf(pagePair[1]) )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws one thumbnail at the given ratio with a page-number badge at the bottom center. The
 * selected look depends on comparing page.pageNumber with selectedPage, not on the list position.
 */
@Composable
private fun PageItemComponent(
    modifier: Modifier = Modifier,
    ratio: Float,
    page: CatalogsDetailsPages,
    selectedPage: Int,
    onVignettePageClick: () -> Unit
) {
    val isSelectedPage = page.pageNumber == selectedPage

    // The click area covers the whole box, including the badge and the 8dp bottom padding.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .padding(bottom = 8.dp)
            .clickable(onClick = onVignettePageClick)
    ) {

        // Only the selected page gets the 2dp border. The border is drawn after the clip, so it
        // follows the same rounded corners.
        val iImageModifier = if (isSelectedPage) {
            Modifier
                .align(Alignment.TopCenter)
                .aspectRatio(ratio)
                .padding(bottom = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 2.dp,
                    color = ColorPalette.color1,
                    shape = RoundedCornerShape(8.dp)
                )
        } else {
            Modifier
                .align(Alignment.TopCenter)
                .aspectRatio(ratio)
                .padding(bottom = 4.dp)
                .clip(RoundedCornerShape(8.dp))
        }

        // The loaded preview is stretched to fill the ratio box, so pages with another ratio are
        // distorted rather than cropped.
        GlideImage(
            imageModel = { page.previewUrl },
            modifier = iImageModifier,
            imageOptions = ImageOptions(
                contentScale = ContentScale.FillBounds,
            ),
        )

        // The 56 x 32dp badge uses color1 when selected and color23 otherwise.
        val iPageNumberModifier = if (isSelectedPage) {
            Modifier
                .height(32.dp)
                .width(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.color1)
        } else {
            Modifier
                .height(32.dp)
                .width(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.color23)
        }

        // The badge is placed at the bottom of the box and overlaps the image's lower edge.
        Box(
            modifier = iPageNumberModifier
                .align(Alignment.BottomCenter)
        ) {
            Text(
                text = buildAnnotatedString {
                    // The selected badge uses color23 text on a color1 background, which reverses
                    // the unselected badge's color23 fill.
                    val iColor = if (isSelectedPage) {
                        ColorPalette.color23
                    } else {
                        ColorPalette.color50
                    }

                    withStyle(
                        style = SpanStyle(
                            color = iColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        // The prefix is regular weight and the number bold, e.g. page 12 reads
                        // "p." followed by a bold "12".
                        append("p.")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = iColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        append(page.pageNumber.toString())
                    }
                },
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
