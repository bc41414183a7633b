/*
 * Shows a home-screen section of frequently purchased products, chosen by a ProductsState. Empty
 * or uninitialized state shows nothing, loading shows a shimmering skeleton, and success shows a
 * header with a view-all link above a product carousel. FrequentlyPurchaseComponent picks the
 * branch and FrequentlyPurchaseLoading draws the skeleton. The previews render the skeleton, a
 * plain error text, and a success state built from one sample item. The caller owns the pager
 * state and the three callbacks, which are passed through unchanged.
 */
package com.cysanex.fid.android.presentation.ui.home.fequentlyPurchase

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.shimmer
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.viewmodels.home.ProductsState
import app.plp.model.PlpItemData

/**
 * DS frequenlty purchase  component.
 * * @param modifier for the frequenlty purchase.
 */
@Composable
internal fun FrequentlyPurchaseComponent(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    frequentlyPurchaseState: ProductsState,
    onAddToBasket: (PlpItemData, Int) -> Unit,
    onItemClicked: (PlpItemData, Int) -> Unit,
    onViewAllClicked: () -> Unit,
) {
    // Empty and uninitialized states return before emitting anything, so unlike loading and
    // success they add no 8dp bottom spacer; any state not listed falls to the else branch and
    // also emits nothing.
    when (frequentlyPurchaseState) {
        is ProductsState.ProductsEmpty,
        is ProductsState.ProductsUninitialized,
        -> return /*Hide*/

        is ProductsState.ProductsLoading -> {
            // The skeleton ignores the caller's modifier and uses its own full width with 16dp
            // side padding, so its insets stay fixed whatever modifier the caller passes.
            FrequentlyPurchaseLoading(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
            // Children are emitted straight into the caller's layout with no wrapper, so this
            // spacer only adds vertical space when the parent stacks its children vertically.
            Spacer(modifier = Modifier.height(8.dp))
        }

        is ProductsState.ProductsSuccess -> {
            // A success state with an empty list skips the whole section, but the 8dp spacer after
            // this block is still emitted.
            if (frequentlyPurchaseState.products.isNotEmpty()) {
                // The caller's modifier is applied only here, so it affects the success layout and
                // not the loading skeleton.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = modifier,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    ) {
                        // The explicit fontSize and fontWeight override the matching values of the
                        // subtitle1 style.
                        Text(
                            text = stringResource(id = R.string.texte_frequent_purchases),
                            style = MaterialTheme.typography.subtitle1,
                            color = colorResource(id = R.color.color_info_1),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // The weighted spacer takes all width the two texts leave over, pushing
                        // the view-all link to the row's end.
                        Spacer(modifier = Modifier.weight(1f))
                        // The header's only tap target; it calls onViewAllClicked with no
                        // arguments.
                        Text(
                            text = stringResource(id = R.string.texte_view_all_purchases),
                            style =
                                CarrefourTypography.subtitleStyleBold(MaterialTheme.typography)
                                    .copy(fontWeight = FontWeight.Bold),
                            color = colorResource(id = R.color.color_cta_3),
                            modifier = Modifier.clickable { onViewAllClicked() },
                        )
                    }
                    // The 16dp gap matches the gap between header and tiles in the loading
                    // skeleton.
                    Spacer(modifier = Modifier.height(16.dp))
                    // The product list and both item callbacks go to the carousel unchanged, and
                    // the shared pagerState lets the caller read or drive its paging.
                    CarouselProductsComponent(
                        pagerState = pagerState,
                        products = frequentlyPurchaseState.products,
                        onAddToBasket = onAddToBasket,
                        onItemClicked = onItemClicked,
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        else -> { /*Hide*/
        }
    }
}

/**
 * The skeleton mirrors the success layout: a header row of two placeholder bars, a 16dp gap, then
 * a two-by-two grid of tiles.
 */
@Composable
private fun FrequentlyPurchaseLoading(modifier: Modifier = Modifier) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            // Row measures unweighted children against the width still left, so on a 328dp row
            // this bar gets 196.8dp, the next bar gets half of the remaining 131.2dp (65.6dp), and
            // the spacer fills the rest.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(0.6f)
                        .height(24.dp)
                        .clip(
                            RoundedCornerShape(4.dp),
                        )
                        .shimmer(true),
            )
            Spacer(modifier = Modifier.weight(1f))
            // Padding comes before clip and shimmer, so the rounded shimmer area is inset 4dp from
            // the bar's end.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(0.5f)
                        .height(24.dp)
                        .padding(end = 4.dp)
                        .clip(
                            RoundedCornerShape(4.dp),
                        )
                        .shimmer(true),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // With at most two items per row and four tiles, the grid always forms two rows of two.
        FlowRow(
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = 2,
        ) {
            repeat(4) {
                // Weight splits each row's width evenly between its two tiles, and the end and
                // bottom padding leaves 4dp gaps. Clip comes before border and shimmer, so both
                // are cut to the rounded corners.
                Box(
                    modifier =
                        Modifier
                            .weight(1f)
                            .height(96.dp)
                            .padding(end = 4.dp, bottom = 4.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .border(1.dp, ColorPalette.getColor19())
                            .shimmer(true),
                )
            }
        }
        // The trailing 16dp gap sits inside the skeleton's column, in addition to the caller's 8dp
        // spacer.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Renders only the skeleton inside a full-width column, without going through the state switch.
 */
@DevicePreviews
@Composable
private fun FrequentlyPurchaseLoadingPreview() {
    oneAppTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            FrequentlyPurchaseLoading()
        }
    }
}

/**
 * Shows a bare text under the theme; it does not call the component, which emits nothing for
 * states other than loading and success.
 */
@DevicePreviews
@Composable
private fun FrequentlyPurchaseErrorPreview() {
    oneAppTheme {
        Text(text = "Error")
    }
}

@DevicePreviews
@Composable
private fun FrequentlyPurchaseSuccessPreview() {
    // A sample item whose prices are all 0.0 and whose identifiers and most text fields are empty,
    // with quantity set to 2, just enough to build a PlpItemData.
    val fakeProduct =
        PlpItemData(
            product =
                ProductPlp(
                    id = Gtin(""),
                    name = "Item name",
                    brand = "Item brand",
                    packaging = "Packaging",
                    product = mapOf(),
                    description = "This is a short description",
                    descriptors = listOf(),
                    productOffer =
                        listOf(
                            Offer(
                                offer =
                                    OfferIdentifier(
                                        EAN = Gtin("gtin"),
                                        SKU = ProductReference(""),
                                        sellerId = null,
                                    ),
                                null,
                                channelType = Offer.ChannelType.DRIVE_CLCV,
                                0,
                                0,
                                0,
                                availability = OfferAvailability.AVAILABLE,
                                prices =
                                    Prices(
                                        0.0,
                                        0.0,
                                        0.0,
                                        currency = "",
                                        0.0,
                                        0.0,
                                    ),
                                listOf(),
                                null,
                                null,
                                null,
                                false,
                                false,
                                "",
                                "",
                                false,
                                false,
                                null,
                                false,
                                false,
                                listOf(),
                                listOf(),
                                null,
                                promotion = null,
                            ),
                        ),
                    tax = "Tax",
                    null,
                    null,
                    "",
                    customerReview =
                        CustomerReview(
                            rating = 3.0,
                            count = 123,
                        ),
                    isBrandCenter = false,
                    isPlu = true,
                    ingredients = listOf(),
                    origin = "France",
                    labels = listOf(),
                    frequencyOfPurchase = null,
                    isCarouselCategory = null,
                    isSponsored = false,
                ),
            quantity = 2,
        )
    // The same sample item appears four times, so the success branch and carousel render a
    // non-empty list. The pager is remembered with a page count of 1.
    oneAppTheme {
        FrequentlyPurchaseComponent(
            modifier = Modifier.fillMaxWidth(),
            pagerState = rememberPagerState(pageCount = { 1 }),
            frequentlyPurchaseState =
                ProductsState.ProductsSuccess(
                    listOf(fakeProduct, fakeProduct, fakeProduct, fakeProduct),
                ),
            onAddToBasket = { _, _ -> },
            onItemClicked = { _, _ -> },
            onViewAllClicked = {},
        )
    }
}
