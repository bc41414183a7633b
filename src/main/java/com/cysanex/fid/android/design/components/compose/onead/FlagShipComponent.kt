/*
 * Renders a sponsored flagship block for a product list: a tappable banner image above a
 * horizontal pager of product cards and a row of page dots. FlagShipComponent stacks the header
 * and body in a column, and the body hosts both the pager and the footer so that both use the same
 * PagerState and the dots follow the visible page. Card callbacks are forwarded with the product
 * data and its page index, and a timer advances the pager every four seconds, reporting each page
 * it brings into view.
 */
package com.cysanex.fid.android.design.components.compose.onead

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.design.config.R
import app.plp.model.FeedItem.FlagshipModel
import app.plp.model.PlpItemData

import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.compose.productcards.xs.pickOffer
import com.cysanex.fid.android.design.components.compose.productcards.newproductcards.NewProductCardSComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Banner image 110dp high, scaled to fill its width, that shows the placeholder drawable when
 * loading fails; tapping it sends the flagship's rendering, image URL, subtitle, title and item
 * type to the tracking callback.
 */
@Composable
fun FlagShipHeader(flagShipModel: FlagshipModel, oneAddClickTracking: (OneAdFormatRendering?, String, String?, String, String?) -> Unit) {
    val flagShip = flagShipModel.flagship
    // The image model is read lazily from the rendering's background URL, which may be null
    // because rendering is optional; a null URL shows nothing rather than the placeholder, as far
    // as this code shows.
    GlideImage(
        imageModel = { flagShipModel.flagship.rendering?.backgroundImageUrlValue },
        imageOptions = ImageOptions(
            contentScale = ContentScale.FillWidth
        ),
        previewPlaceholder = R.drawable.ds_ic_placeholder,
        failure = {
            Image(
                painter = painterResource(id = R.drawable.ds_ic_placeholder),
                contentDescription = null,
            )
        },
        modifier = Modifier
            .wrapContentWidth()
            .height(110.dp)
            .clickable {
                // Argument order must match the callback's signature (rendering, imageUrl,
                // subtitle, title, itemType value); imageUrl here is a different field from the
                // background URL shown by the banner.
                oneAddClickTracking(
                    flagShip.rendering,
                    flagShip.imageUrl,
                    flagShip.subtitle,
                    flagShip.title,
                    flagShip.itemType.value
                )
            },
    )
}

/**
 * Entry point that places the header above the body; the given modifier applies to the wrapping
 * column only, and every callback is passed down unchanged.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FlagShipComponent(
    modifier: Modifier,
    plpType: PlpType,
    flagShipModel: FlagshipModel,
    onMixingClick: (PlpItemData, PromoType) -> Unit,
    onCardClick: (PlpItemData, Int) -> Unit,
    onFavoriteClick: (PlpItemData, Int) -> Unit,
    onAddToCartClick: (PlpItemData, Int) -> Unit,
    oneAddClickTracking: (OneAdFormatRendering?, String, String?, String, String?) -> Unit,
    oneAdCellDisplaying: (MarketingItemData, Int) -> Unit

) {
    Column(modifier = modifier) {
        FlagShipHeader(
            flagShipModel = flagShipModel,
            oneAddClickTracking = oneAddClickTracking,
        )
        FlagShipBody(
            flagShipModel = flagShipModel,
            plpType = plpType,
            onMixingClick = onMixingClick,
            onCardClick = onCardClick,
            onFavoriteClick = onFavoriteClick,
            onAddToCartClick = onAddToCartClick,
            oneAdCellDisplaying = oneAdCellDisplaying
        )
    }
}

/**
 * Pager of product cards plus its dot footer, with a timer that advances the pager and reports
 * each page it brings into view.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FlagShipBody(
    flagShipModel: FlagshipModel,
    plpType: PlpType,
    onMixingClick: (PlpItemData, PromoType) -> Unit,
    onCardClick: (PlpItemData, Int) -> Unit,
    onFavoriteClick: (PlpItemData, Int) -> Unit,
    onAddToCartClick: (PlpItemData, Int) -> Unit,
    oneAdCellDisplaying: (MarketingItemData, Int) -> Unit

) {
    val products = flagShipModel.flagship.items

    // A null item list gives zero pages, so the pager draws nothing and the footer draws no dots.
    val pagerState = rememberPagerState { products?.size ?: 0 }
    // A page whose item has no plpData stays empty but still counts as a page and gets a dot.
    HorizontalPager(state = pagerState) { page ->
        products?.get(page)?.plpData?.let { plpData ->
            NewProductCardSComponent(
                productItem = plpData.productPlp,
                quantity = plpData.quantity,
                inShoppingList = plpData.isInShoppingList2,
                plpType = plpType,
                isSyncingShoppingList = plpData.isSyncingInShoppingList2,
                isSyncingCart = plpData.isSyncingInBasket2,
                onMixingClick = { promoType -> onMixingClick(plpData, promoType) },
                onCardClick = {
                    plpData.productPlp.pickOffer()
                        ?.let { onCardClick(plpData, page) }
                },
                onFavoriteClick = { onFavoriteClick(plpData, page) },
                onAddToCartClick = { onAddToCartClick(plpData, page) },
                isPopupDisplayed = plpData.isPopupDisplayed ,
                showDiscountBadge = plpData.showBadge ,
                showLoyaltyPrice = true ,
            )

        }
    }
    val coroutineScope = rememberCoroutineScope()

    // Auto-scrolls to the next page every 4 seconds, wrapping back to the first one
    var newPosition = pagerState.currentPage + 1
    // The key is the page after the current one, so any page change, whether from this timer or a
    // user swipe, restarts the four-second wait. With 3 pages on page 2 the key is 3, which equals
    // pageCount, so the pager wraps to page 0. With a single page the key stays 1, so the timer
    // fires once, scrolls to page 0 and reports it once, and never reruns.
    LaunchedEffect(newPosition) {
        // The job runs in the effect's scope, so a key change cancels a job that is already
        // waiting, as does this composable leaving the composition.
        launch {
            delay(4000)
            if (newPosition == pagerState.pageCount) {
                newPosition = 0
                pagerState.animateScrollToPage(newPosition)
                // The report runs only after the animated scroll finishes, so a cancellation
                // mid-animation skips it; swipes by the user are not reported here.
                oneAdCellDisplaying(flagShipModel.flagship, newPosition)

            } else {
                pagerState.animateScrollToPage(newPosition)
                oneAdCellDisplaying(flagShipModel.flagship, newPosition)
            }
            flagShipModel.flagship
        }
    }
    FlagShipFooter(pagerState)

}

/**
 * Row of dots, one per page, centred on a palette background with 8dp bottom padding.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FlagShipFooter(pagerState: PagerState) {

    Row(
        Modifier
            .background(ColorPalette.getColor23())
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Reads pageCount and currentPage from the shared state, so the dots redraw as the pager
        // moves; only the current page's dot uses the primary colour.
        repeat(pagerState.pageCount) { iteration ->
            val color =
                if (pagerState.currentPage == iteration) colorResource(id = R.color.ds_primary) else colorResource(
                    id = R.color.ds_grey_10
                )
            // Clipping comes before the background so the fill is circular; each dot is 4dp with
            // 2dp spacing on every side.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(4.dp)
            )
        }
    }
}
