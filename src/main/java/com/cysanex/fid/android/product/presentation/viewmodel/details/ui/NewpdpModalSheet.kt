/*
 * Renders the product detail bottom sheet whose title and body depend on a ProductModalType.
 * NewPdpModalBottomSheet returns early for NONE, gets the header text from getTitle, hides the
 * close icon for ratings, then branches on the type. Depending on the type, it shows product text
 * fields, a local HTML asset in a WebView through HtmlScreen, traceability from the selected
 * offer, or the seller list from MarketPlaceOffers. Choosing a seller reports the offer and then
 * calls onClose, and seller info links are built from a string resource plus the shop id before
 * going to onUrlClicked. Many branches show an empty body when their optional field is null.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.pdp.CharacteristicItem
import com.cysanex.fid.android.design.components.compose.pdp.CharacteristicsListDetails
import com.cysanex.fid.android.design.components.compose.pdp.ModalAdviceComponent
import com.cysanex.fid.android.design.components.compose.pdp.ModalSheetRatingContent
import com.cysanex.fid.android.design.components.compose.pdp.PdpModalBottomSheet
import com.cysanex.fid.android.design.components.compose.pdp.PdpNotAvailableComponent
import com.cysanex.fid.android.design.components.compose.pdp.PdpTraceabilityModal
import com.cysanex.fid.android.design.components.compose.pdp.ProductModalType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.BodyM
import com.cysanex.fid.android.design.theme.m3.BodySBold
import com.cysanex.fid.android.design.theme.m3.Body_l
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

const val GUARANTEE_RES="guarantee_condition.html"

const val REFUND_RES="refund_condition.html"

/**
 * Wraps a platform WebView in Compose so a bundled HTML page fills the sheet body with 12dp
 * padding.
 */
@Composable
fun HtmlScreen(htmlFilePath: String) {
    AndroidView(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        factory = { context ->
            WebView(context).apply {
                // With a plain WebViewClient set, links tapped in the page load inside this
                // WebView rather than being handed to another app.
                webViewClient = WebViewClient()
                // Loading happens only in the factory, which AndroidView runs when the view is
                // created, and there is no update block. A later htmlFilePath change in the same
                // composition slot therefore does not reload the page.
                loadUrl("file:///android_asset/$htmlFilePath")
            }
        }
    )
}

/**
 * Marketplace seller list: a header with the product's small picture, brand and name, followed by
 * one MarketPlaceSellerItem per offer, with that row's callbacks wired up.
 */
@Composable
private fun MarketPlaceOffers(
    pdp:ProductPdp,
    offers:List<Offer>?,
    offersAvailability: OfferAvailability,
    selectedOffer: Offer?,
    onOfferSelected: (Offer) -> Unit,
    onOfferResellerLegalLinkSelected: () -> Unit,
    onFurtherOfferInformationClicked: (String) -> Unit
) {

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Null when the pictures map has no Small entry or that entry's list is empty. Otherwise
        // it takes the first Small picture.
        val picturePath = pdp.pictures[PictureSize.Small]?.firstOrNull()?.path
        val context = LocalContext.current
        Row {
            GlideImage(
                imageModel = { picturePath },
                modifier = Modifier.size(48.dp),
                imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder),
            )

            // The text column is fixed at 48dp to match the image. The weighted Spacer pushes the
            // brand to the top and the one-line, ellipsized name to the bottom.
            Column(modifier = Modifier.padding(start = 12.dp).height(48.dp)) {

                Text(
                    text = pdp.brand,
                    modifier = Modifier.padding(top = 4.dp),
                    style = BodySBold,
                    color = DsColor.MainPrimary,
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = pdp.name,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = BodyM,
                    color = DsColor.MainPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // A null offers list shows only the header, and an empty list shows no seller rows.
        offers?.let {
            offers.forEach { offer ->
                val isLastItem = offer == offers.lastOrNull()
                // isLast is decided by equality with the final element, so an earlier offer equal
                // to the last one is also flagged as last.
                MarketPlaceSellerItem(
                    offer =offer,
                    product = pdp,
                    offersAvailability =offersAvailability,
                    isLast = isLastItem,
                    onFurtherOfferInformationClicked = {
                        offer.shopId?.let {
                        // The shop id fills the format argument of pdp_seller_legal_url. An offer
                        // with a null shopId makes this click do nothing.
                        val fullStorePickupUrl = context.getString(
                            com.cysanex.fid.android.product.R.string.pdp_seller_legal_url, it)
                        onFurtherOfferInformationClicked(fullStorePickupUrl)
                        }
                    },
                    onOfferSelected = { selectedOffer ->
                        onOfferSelected(selectedOffer)
                        onOfferResellerLegalLinkSelected()
                    },
                )
            }
        }
    }
}

/**
 * Entry point for every PDP modal. The caller owns sheetState and modalType, and each branch only
 * reads the product, offers and feedback passed in, reporting user actions back through the
 * callbacks.
 */
@Composable
fun NewPdpModalBottomSheet(
    sheetState: SheetState,
    modalType: ProductModalType,
    selectedOffer: Offer?,
    offers: List<Offer>?,
    offerAvailability: OfferAvailability,
    product:ProductPdp,
    customerFeedback: ReviewsFeedbacks,
    onLoadMoreReviews:(Gtin, Int) -> Unit,
    onClose: () -> Unit,
    onAllergoClicked: () -> Unit,
    onDisplayUnavailableProduct:() -> Unit,
    onNotAvailableRecommendationClicked: (ProductCategory) -> Unit? = {},
    onUrlClicked: (String) -> Unit,
    onMarketPlaceOfferSelected: (Offer) -> Unit
) {
    // Returning here means NONE composes no sheet at all, so the NONE branch below is never
    // reached.
    if(modalType==ProductModalType.NONE){return}
    val title = getTitle(modalSheetType = modalType)
    // Rating sheets are the only type shown without a close icon and depend on onCloseRequest for
    // dismissal.
    val displayCloseIcon = modalType != ProductModalType.RATING
    PdpModalBottomSheet(
        state = sheetState,
        title = title,
        onCloseRequest = onClose,
        closeIcon = displayCloseIcon
    ){
        when(modalType){
            // With no customerReview the sheet opens with a title and an empty body. The Int
            // handed back by the rating content is forwarded to onLoadMoreReviews along with the
            // product gtin.
            ProductModalType.RATING -> product.customerReview?.let {
                ModalSheetRatingContent(
                    customerReview = it,
                    reviews = customerFeedback,
                    onRecommendationReviewSelected = {
                        onLoadMoreReviews(
                            product.gtin,it)
                    })
            }
            ProductModalType.ADVICE -> {
                ModalAdviceComponent(
                    isVerifiedAllergobox = product.isVerifiedAllergoBox,
                    flags = product.getFlagsSortedByListPriority(),
                    onAllergoClicked = { onAllergoClicked() }
                )
            }
            // Each nutritional row gets a flag that is true for even indexes (0, 2, 4) and false
            // for odd ones, so consecutive rows alternate.
            ProductModalType.NUTRITIONAL_VALUES -> product.nutritional.forEachIndexed { index, it ->
                CharacteristicItem(
                    Modifier
                        .padding(8.dp),
                    index % 2 == 0,
                    it
                )
            }

            ProductModalType.DESCRIPTION -> Text(
                text = product.description,
                modifier = Modifier.padding(16.dp),
                style = Body_l,
                color = DsColor.Grey7
            )
            ProductModalType.CONSERVATION -> product.storageMode?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(16.dp),
                    style = Body_l,
                    color = DsColor.Grey7
                )
            }
            // The coupon type gets its title from getTitle but has no body content.
            ProductModalType.SMART_COUPON -> {

            }
            // GUARANTEE and SATISFACTION load different HTML files but share the satisfied_pdp
            // title in getTitle.
            ProductModalType.GUARANTEE -> HtmlScreen(GUARANTEE_RES)
            ProductModalType.SATISFACTION -> HtmlScreen(REFUND_RES)
            ProductModalType.TRACEABILITY -> {
                // Traceability comes from the selected offer, not the product. A null offer or
                // null traceability leaves the body empty.
                selectedOffer?.traceability?.let { PdpTraceabilityModal(traceabilityItems = it) }
            }
            ProductModalType.PDP_NOT_AVAILABLE -> {
                PdpNotAvailableComponent(product = product,
                    onDisplayUnavailableProduct = { onDisplayUnavailableProduct() },
                    onNotAvailableRecommendationClicked = { onNotAvailableRecommendationClicked(it) }
                )
            }
            ProductModalType.LEGAL_DISCLAIMER -> {
                product.legalDisclaimer?.let {
                    Text(
                        modifier = Modifier.padding(16.dp),
                        text = it,
                        style = Body_l,
                        color = DsColor.Grey7

                    ) }}
            ProductModalType.HOW_TO_USE -> {
                product.consumerAdvice?.let {
                    Text(
                        modifier = Modifier.padding(16.dp),
                        text = it,
                        style = Body_l,
                        color = DsColor.Grey7
                    )
                }
            }
            ProductModalType.ADVANTAGES -> {
                product.productBenefits?.let {
                    Text(
                        modifier = Modifier.padding(16.dp),
                        text = it,
                        style = Body_l,
                        color = DsColor.Grey7
                    )
                }
            }
            ProductModalType.CHARACTERISTICS -> CharacteristicsListDetails(
                modifier = Modifier.padding(8.dp), characteristics = product.characteristics,
                onUrlClicked = onUrlClicked)
            // Arguments are positional, so onClose fills onOfferResellerLegalLinkSelected. Picking
            // a seller therefore reports the offer and then closes the sheet, while seller info
            // links go to onUrlClicked.
            ProductModalType.MARKETPLACE_OFFERS ->
                MarketPlaceOffers(
                    product,
                    offers,
                    offerAvailability,
                    selectedOffer,
                    onMarketPlaceOfferSelected,
                    onClose,
                    onUrlClicked,)
            ProductModalType.NONE -> {}
        }
    }
}

/**
 * Composable because stringResource reads the current resources. Because the when is used as a
 * return value, it must cover every type. MARKETPLACE_OFFERS and NONE get an empty title.
 */
@Composable
private fun getTitle(modalSheetType: ProductModalType): String {
    return when (modalSheetType) {
        ProductModalType.RATING -> stringResource(id = R.string.product_customer_review)
        ProductModalType.ADVICE -> stringResource(id = R.string.conseil_conso_card_info)
        ProductModalType.NUTRITIONAL_VALUES -> stringResource(id = R.string.nutritional_value)
        ProductModalType.DESCRIPTION -> stringResource(id = R.string.description_card_component_title)
        ProductModalType.SMART_COUPON -> stringResource(id = R.string.pdp_coupon)
        ProductModalType.CONSERVATION -> stringResource(id = R.string.storage_mode)
        ProductModalType.GUARANTEE -> stringResource(id = R.string.satisfied_pdp)
        ProductModalType.SATISFACTION -> stringResource(id = R.string.satisfied_pdp)
        ProductModalType.TRACEABILITY-> stringResource(id = R.string.traceabilitiy)
        ProductModalType.PDP_NOT_AVAILABLE->stringResource(id = R.string.not_available_pdp)
        ProductModalType.LEGAL_DISCLAIMER-> stringResource(id = R.string.additional_info_legal_desclaimer)
        ProductModalType.HOW_TO_USE -> stringResource(id = R.string.additional_info_how_to_use)
        ProductModalType.ADVANTAGES ->stringResource(id = R.string.additional_info_advantages)
        ProductModalType.CHARACTERISTICS->stringResource(id = R.string.technical_characteristics_pdp_non_food)
        ProductModalType.MARKETPLACE_OFFERS->""
        ProductModalType.NONE->""
    }
}
