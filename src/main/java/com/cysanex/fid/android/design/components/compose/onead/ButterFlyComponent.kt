/*
 * Renders a one-ad butterfly cell: a header with a tinted background, a logo image, a footer image
 * and a row of selector buttons, followed by a product card for the selected product.
 * ButterFlyComponent stacks ButterFlyHeader over ButterFlyBody. Both read the same
 * selectedProductPosition from the ButterFlyModel, so within one composition the highlighted
 * button and the shown card agree. No selection state is held here: a button tap only reports its
 * index through onProductSelectedCallback, and the card changes only when the caller passes a
 * model with the new position. Image taps go to oneAddClickTracking, and each new selection shown
 * goes to oneAdCellDisplaying.
 */
package com.cysanex.fid.android.design.components.compose.onead

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.compose.productcards.newproductcards.NewProductCardSComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.pickOffer
import com.cysanex.fid.android.design.theme.bodyRobotoBold14
import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.citrus.MarketingProduct
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import app.design.config.R
import app.plp.model.FeedItem.ButterFlyModel
import app.plp.model.PlpItemData


/**
 * Shows the product card for the item at selectedProductPosition and forwards the card's events
 * with that position.
 */
@Composable
fun ButterFlyBody(
    butterFlyModel: ButterFlyModel,
    plpType: PlpType,
    onMixingClick: (PlpItemData, PromoType) -> Unit,
    onCardClick: (PlpItemData, Int) -> Unit,
    onFavoriteClick: (PlpItemData, Int) -> Unit,
    onAddToCartClick: (PlpItemData, Int) -> Unit,
    oneAdCellDisplaying: (MarketingItemData, Int) -> Unit
) {
    // selectedProductPosition is the index into items. If items is null or getPlpData returns
    // null, plpData is null and the body draws nothing.
    val plpData = butterFlyModel
        .butterfly
        .items
        ?.get(butterFlyModel.selectedProductPosition)
        ?.getPlpData()
    plpData?.let {

        // This runs as an effect keyed on the butterfly and the selected position, so it fires
        // once per display rather than on every recomposition.
        LaunchedEffect(butterFlyModel.butterfly, butterFlyModel.selectedProductPosition) {
            // Reports the butterfly itself, together with the selected index.
            oneAdCellDisplaying(butterFlyModel.butterfly,
                butterFlyModel.selectedProductPosition)
        }

        // Only the quantity, price, limit and promotion values come from plpData; every other flag
        // is fixed off or zero for this cell. A card tap reaches onCardClick only when pickOffer
        // finds an offer for the product. Add-to-cart ignores the argument the card passes. The
        // card, favourite and add-to-cart callbacks get selectedProductPosition as the index,
        // while onMixingClick gets the promo type instead.
        NewProductCardSComponent(
            modifier = null,
            productPM = it.productPlp,
            plpType = plpType,
            showBottomEansupDrawer = false,
            isCardClickEnabled = true,
            quantityCard = it.quantity,
            substituteProgress = 0,
            priceDiscountAmount = it.priceDiscountAmount,
            priceLoyaltyAmount = it.priceLoyaltyAmount,
            isFavoritesClicked = false,
            isMyNextCartFlow = false,
            isAntiInflationEnabled = it.showAntiInflationButton,
            isAnimating = false,
            maxQuantityEligibleByCustomer = it.maxQuantity,
            isPromotionFlag = it.isInMixedPromotion,
            isTornSealEnabled = false,
            isTTLoyaltyEnabled = false,
            timestamp = 0L,
            onCardClick = {
                pickOffer(it.productPlp)?.let { _ -> onCardClick(it, butterFlyModel.selectedProductPosition) }
            },
            onAddToCartClick = { _ ->
                onAddToCartClick(it, butterFlyModel.selectedProductPosition)
            },
            onFavoriteClick = {
                onFavoriteClick(it, butterFlyModel.selectedProductPosition)
            },
            addToPriceListClick = null,
            onMixingClick = { promoType ->
                onMixingClick(it, promoType)
            },
            eDLPCardComponentContent = null,
            eanSupInfoClick = null,
            substitutionInfoClick = null
        )
    }
}

/**
 * Lays out one button per entry in buttonNames, at most two per row across 70% of the width. The
 * button whose index equals selectedProductPosition is drawn in the selected colours.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ButterFlyButtons(
    modifier: Modifier = Modifier,
    butterFlyModel: ButterFlyModel,
    onProductSelectedCallback: (MarketingProduct, Int) -> Unit
) {
    val buttonNames = butterFlyModel.butterfly.buttonNames
    // A null buttonNames gives zero buttons.
    val buttonsCount = buttonNames?.size ?: 0
    val rendering = butterFlyModel.butterfly.rendering
    // The caller's modifier is chained after the 70% width and before the padding. That lets the
    // header's BottomCenter alignment place the whole row.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(0.7f)
            .then(modifier)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        maxItemsInEachRow = 2
    ) {
        for (i in 0 until buttonsCount) {
            // When rendering is null, the loop draws nothing, even if names exist.
            rendering?.let {
                // Missing colours fall back to 0, which as an ARGB int is fully transparent. For
                // example, with three names and selectedProductPosition 1, only button 1 gets
                // buttonColorSelectedValue.
                val color = if (i == butterFlyModel.selectedProductPosition) Color(rendering.buttonColorSelectedValue() ?: 0) else Color(rendering.buttonColorValue() ?: 0)
                // The name is lowercased and then its first letter is capitalised, so "FRUITS"
                // becomes "Fruits". A missing name shows as empty text.
                val text = butterFlyModel.butterfly.buttonNames?.get(i)?.lowercase()?.capitalize() ?: ""

                // weight(1f) makes the buttons in a row share its width. With three buttons, the
                // first row holds two halves and the third button fills the second row. A tap
                // passes the butterfly and i upward and does not change the highlight itself.
                Text(
                    modifier = Modifier
                        .background(
                            color = color,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .weight(1f)
                        .padding(8.dp)
                        .clickable(
                            onClick = {
                                onProductSelectedCallback(
                                    butterFlyModel.butterfly,
                                    i
                                )
                            }
                        ),
                    text = text,
                    style = MaterialTheme.typography.bodyRobotoBold14(),
                    color = if (i == butterFlyModel.selectedProductPosition) {
                        // Text colour follows the same selected/unselected rule and the same
                        // transparent fallback as the background.
                        Color(rendering.selectedButtonTextColorValue() ?: 0)
                    } else {
                        Color(rendering.buttonTextColorValue() ?: 0)
                    },
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Applies the caller's modifier only to the outer Column. The header and the body get the same
 * model, so they stay in step on the selected position.
 */
@Composable
fun ButterFlyComponent(
    modifier: Modifier,
    plpType: PlpType,
    butterFlyModel: ButterFlyModel,
    onMixingClick: (PlpItemData, PromoType) -> Unit,
    onCardClick: (PlpItemData, Int) -> Unit,
    onFavoriteClick: (PlpItemData, Int) -> Unit,
    onAddToCartClick: (PlpItemData, Int) -> Unit,
    oneAddClickTracking: (item: OneAdFormatRendering?, category: String?, customerSelection: String?, skuId: String?, position: String?) -> Unit,
    oneAdCellDisplaying: (MarketingItemData, Int) -> Unit,
    onProductSelectedCallback: (MarketingProduct, Int) -> Unit
) {

    // The header comes first, so the buttons sit above the card they select.
    Column(
        modifier = modifier
    ) {
        ButterFlyHeader(
            butterFlyModel = butterFlyModel,
            onProductSelectedCallback = onProductSelectedCallback,
            oneAddClickTracking = oneAddClickTracking
        )
        ButterFlyBody(
            butterFlyModel = butterFlyModel,
            plpType = plpType,
            onMixingClick = onMixingClick,
            onCardClick = onCardClick,
            onFavoriteClick = onFavoriteClick,
            onAddToCartClick = onAddToCartClick,
            oneAdCellDisplaying = oneAdCellDisplaying,
        )
    }
}

/**
 * Overlays the logo, the footer image and the buttons in one full-width Box tinted with the
 * rendering's background colour.
 */
@Composable
fun ButterFlyHeader(
    butterFlyModel: ButterFlyModel,
    onProductSelectedCallback: (MarketingProduct, Int) -> Unit,
    oneAddClickTracking: (item: OneAdFormatRendering?, category: String?, customerSelection: String?, skuId: String?, position: String?) -> Unit,
) {

    // The Box wraps its content height. Children without their own alignment are centred.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(butterFlyModel.butterfly.rendering?.backgroundColorValue() ?: 0)),
        contentAlignment = Alignment.Center
    ) {

        // The logo has no align modifier, so it takes the Box's Center alignment.
        ButterFlyImage(butterFlyModel = butterFlyModel, url = butterFlyModel.butterfly.rendering?.logoImageUrl, oneAddClickTracking = oneAddClickTracking)
        // The footer image is drawn after the logo, so where they overlap it covers the logo.
        ButterFlyImage(Modifier.align(Alignment.Center), butterFlyModel, butterFlyModel.butterfly.rendering?.optionalFooterUrl, oneAddClickTracking)
        // The buttons are drawn last, over the bottom edge of the images.
        ButterFlyButtons(Modifier.align(Alignment.BottomCenter), butterFlyModel, onProductSelectedCallback)
    }
}


/**
 * Loads one image from url. Tapping it sends the butterfly's tracking fields.
 */
@Composable
fun ButterFlyImage(modifier: Modifier = Modifier, butterFlyModel: ButterFlyModel, url: String?, oneAddClickTracking: (item: OneAdFormatRendering?, category: String?, customerSelection: String?, skuId: String?, position: String?) -> Unit,) {
    val butterfly = butterFlyModel.butterfly
    // The url is supplied through a lambda. If loading fails, the bundled drawable is shown
    // instead, fitted to the height.
    GlideImage(
        imageModel = { url },
        modifier = Modifier
            .wrapContentHeight()
            .clickable {
                // The arguments are positional: badge becomes the category, caption becomes
                // customerSelection, title becomes skuId and placement.position becomes the
                // position. The caller's modifier is chained after the clickable.
                oneAddClickTracking(
                    butterfly.rendering,
                    butterfly.badge,
                    butterfly.caption,
                    butterfly.title,
                    butterfly.placement.position
                )
            }
            .then(modifier),
        imageOptions = ImageOptions(
            contentScale = ContentScale.FillWidth
        ),
        previewPlaceholder = R.drawable.ds_br_carrefour_without_title,
        failure = {
            Image(
                modifier = Modifier
                    .fillMaxHeight(),
                painter = painterResource(id = R.drawable.ds_br_carrefour_without_title),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
    )
}
