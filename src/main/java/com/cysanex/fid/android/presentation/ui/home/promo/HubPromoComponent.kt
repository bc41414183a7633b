/*
 * Shows a promotional product section on the home screen, driven by a HubPromoState: a shimmer
 * skeleton while loading, a titled header with a "view all" link above a product carousel on
 * success, and nothing for any other state. HubPromoComponent picks the branch. The loading branch
 * calls HubPromoLoading. The success branch passes the products, the caller's PagerState and the
 * click and add-to-basket callbacks unchanged to CarouselProductsComponent. The preview functions
 * wrap each composable in oneAppTheme with sample data.
 */
package com.cysanex.fid.android.presentation.ui.home.promo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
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
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.textLink
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.ui.home.fequentlyPurchase.CarouselProductsComponent
import com.cysanex.fid.android.presentation.viewmodels.home.HubPromoState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.plp.model.PlpItemData

/**
 * The modifier parameter applies only to the success Column, while the loading branch builds its
 * own full-width, 16dp-padded modifier. The PagerState comes from the caller, so the carousel
 * position lives outside this composable and is not reset by it.
 */
@Composable
fun HubPromoComponent(
    modifier: Modifier = Modifier,
    hubPromoState: HubPromoState,
    onAddToBasket: (PlpItemData, Int) -> Unit,
    onViewAllClicked: () -> Unit,
    pagerState: PagerState,
    onItemClicked: (product: PlpItemData, position: Int) -> Unit,
) {
    // The else branch makes every state other than loading and success render nothing, with no
    // spacing at all.
    when (hubPromoState) {
        is HubPromoState.HubPromoLoadingState -> {
            HubPromoLoading(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            // This trailing 8dp gap matches the one the success branch always adds, so content
            // below sits at the same offset in both states.
            Spacer(modifier = Modifier.height(8.dp))
        }

        is HubPromoState.HubPromoSuccessState -> {
            // The section is only shown when there are products to display
            if (hubPromoState.products.isNotEmpty()) {
                Column(modifier = modifier) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.you_ll_love_these),
                            style = MaterialTheme.typography.subtitle1,
                            color = colorResource(R.color.color_2),
                            fontSize = 20.sp
                        )
                        // RowScope weight gives this spacer all leftover width, which pushes the
                        // "view all" link to the end of the row whatever the title length.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = stringResource(R.string.view_all),
                            modifier = Modifier.clickable {
                                // The click is only reported here; the caller decides what "view
                                // all" does.
                                onViewAllClicked()
                            },
                            color = colorResource(R.color.color_11),
                            style = MaterialTheme.typography.textLink.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // Products and both callbacks are forwarded as they are, so the position
                    // passed to onItemClicked and onAddToBasket is whatever the carousel supplies.
                    CarouselProductsComponent(
                        pagerState = pagerState,
                        products = hubPromoState.products,
                        onItemClicked = onItemClicked,
                        onAddToBasket = onAddToBasket
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // This spacer sits outside the isNotEmpty check, so a success state with an empty list
            // still takes 8dp of height.
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Other states render nothing
        else -> {}
    }
}


@OptIn(ExperimentalFoundationApi::class)
@DevicePreviews
@Composable
fun HubPromoSuccessPreview() {
    // One sample item is reused four times below, so the carousel preview has several entries
    // without building distinct products.
    val fakeProduct = PlpItemData(
        product = Product2(
            gtin = Gtin(""),
            name = "Item name",
            brand = "Item brand",
            packaging = "Packaging",
            characteristics = mapOf(),
            shortDescription = "This is a short description",
            images = listOf(),
            offers = listOf(
                Offer(
                    identifier = OfferIdentifier(
                        Gtin("gtin"),
                        ProductReference("")
                    ),
                    null,
                    channelType = Offer.ChannelType.DRIVE_CLCV,
                    0,
                    0,
                    0,
                    availability = OfferAvailability.AVAILABLE,
                    Prices(0.0, 0.0, 0.0, "", 0.0, 0.0),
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
                    seller = null
                )
            ),
            taxCategory = "Tax",
            null,
            null,
            url = "",
            customerReview = CustomerReview(3.0, 123),
            isBlocked = false,
            priceDefined = true,
            deliveryModes = listOf(),
            warehouseLabel = "France",
            categorization = listOf(),
            promotion = null,
            badge = null,
            isSponsored = false
        ),
        count = 2
    )
    oneAppTheme {
        // The page count is fixed at 1 even though four products are supplied.
        val pagerState = rememberPagerState(initialPage = 0, pageCount = { 1 })
        HubPromoComponent(
            modifier = Modifier.fillMaxWidth(),
            hubPromoState = HubPromoState.HubPromoSuccessState(
                products = listOf(
                    fakeProduct,
                    fakeProduct,
                    fakeProduct,
                    fakeProduct
                )
            ),
            onAddToBasket = { _, _ -> },
            onViewAllClicked = {},
            pagerState,
            onItemClicked = { _, _ -> }
        )
    }
}

@DevicePreviews
@Composable
fun HubPromoErrorPreview() {
    oneAppTheme {
        Column {

        }
    }
}

/**
 * Draws a skeleton shaped like the success layout: a header row with two shimmer bars, then a grid
 * of shimmer tiles, all with dsShimmer switched on unconditionally.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HubPromoLoading(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Row {
            // Row measures unweighted children one after another against the width still left, so
            // fractions stack. On a 360dp row this bar takes 0.6, which is 216dp. The second bar
            // then gets 0.5 of the remaining 144dp, which is 72dp, and the weighted spacer fills
            // the last 72dp.
            Box(
                Modifier
                    .fillMaxWidth(0.6f)
                    .height(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .dsShimmer(isVisible = true)
            )
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // Padding comes before clip here, so the 4dp end inset sits outside the rounded,
            // shimmering area.
            Box(
                Modifier
                    .fillMaxWidth(0.5f)
                    .height(24.dp)
                    .padding(end = 4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .dsShimmer(isVisible = true)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // With at most two items per row, the four tiles wrap into two rows of two. Each tile's
        // weight(1f) splits its row evenly.
        FlowRow(
            maxItemsInEachRow = 2
        ) {
            // The range 0..3 is inclusive, so this loop emits exactly four tiles.
            for (i in 0..3) {
                // The order of modifiers matters here. Padding is applied first, so the 4dp gaps
                // fall outside the border. Clip then rounds both the border and the shimmer that
                // is drawn over it.
                Box(
                    Modifier
                        .weight(1f)
                        .height(96.dp)
                        .padding(end = 4.dp, bottom = 4.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .border(
                            1.dp,
                            ColorPalette.color19
                        )
                        .dsShimmer(isVisible = true)
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@DevicePreviews
@Composable
fun HubPromoLoadingPreview() {
    oneAppTheme {
        // The default Modifier is used here, so the preview shows the skeleton without the
        // horizontal padding that HubPromoComponent adds.
        HubPromoLoading()
    }
}
