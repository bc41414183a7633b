/*
 * Draws the coupon details sheet as one lazy list built from the view model's state: a close row,
 * the coupon's texts, image and buttons, then the coupon's products. User choices go out through
 * onAction or onPartnerStoresClick, while product taps call the view model directly.
 * couponDetailsStatus drives the edit button, its spinner and the error line, and
 * couponDetailsViewState drives the products section. The texts are rebuilt from the coupon on
 * each recomposition.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_component_l_bold
import com.cysanex.fid.android.design.theme.mixin_component_m_regular
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.OverlayCouponDetailsBottomSheetViewModel
import com.cysanex.fid.android.shared.feature.coupons.plp.PlpComponent
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.CouponDetailsState
import com.cysanex.fid.android.shared.type.ResultState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/** The texts of the coupon details sheet, as [toCouponDetailsUi] reads them from the coupon. */
data class CouponDetailsUi(
    val title: String,
    val image: String?,
    val description: String,
    val validityDate: String,
    val longDescription: String,
    val notice: String,
    val partnerStores: String,
)

/**
 * The coupon details sheet: the coupon's texts, its button loading it on the card (or unloading it),
 * its barcode for the selected store once loaded, and the products it applies to.
 */
@Composable
fun CouponDetailsOverlayBottomSheetStateful(
    viewModel: OverlayCouponDetailsBottomSheetViewModel,
    onAction: (CouponDetailActions) -> Unit,
    onPartnerStoresClick: (String) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val coupon = state.couponModel
    val ui = coupon.toCouponDetailsUi(LocalContext.current)
    val singletons = `ComposableSingletons$CouponDetailsOverlayBottomSheetStatefulKt`
    val detailsState = state.couponDetailsViewState
    /**
     * Null details or null products both give an empty list, which hides the products section.
     */
    val products = detailsState.couponDetails?.products.orEmpty()

    if (state.couponDetailsStatus is ResultState.Error) {
        // Keyed on the status, the analytics action runs once per error, not on each
        // recomposition. It runs again only when the status leaves Error and comes back, or
        // changes to an unequal Error value.
        LaunchedEffect(state.couponDetailsStatus) { onAction(CouponDetailActions.EditCouponErrorAnalytics) }
    }

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Fixed keys keep each row's identity stable when the products section below appears or
        // disappears.
        item(key = "close") {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                IconButton(onClick = { onAction(CouponDetailActions.OnCloseBottomSheetClick) }, content = singletons.`lambda$1218071976`)
            }
        }
        item(key = "details") {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                ui.image?.let { url ->
                    GlideImage(
                        imageModel = { url },
                        modifier = Modifier.fillMaxWidth().height(120.dp),
                        imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                    )
                }
                // Blank texts are dropped. A coupon with an empty long description therefore shows
                // three rows, not a fourth empty padded one.
                listOf(ui.title, ui.description, ui.validityDate, ui.longDescription).filter { it.isNotBlank() }.forEach { text ->
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        color = DsColor.grey5,
                        textAlign = TextAlign.Center,
                        style = typography.mixin_component_m_regular,
                    )
                }
                // While the status is Loading, the spinner replaces the button, so no second edit
                // can be sent until the status settles.
                if (state.couponDetailsStatus is ResultState.Loading) {
                    CircularProgressIndicator(modifier = Modifier.padding(vertical = 8.dp).align(Alignment.CenterHorizontally), color = DsColor.primary)
                } else {
                    Button(
                        onClick = { onAction(CouponDetailActions.EditCouponDetailStatus(coupon.status.type)) },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    ) {
                        // The label follows isSelected: a selected coupon offers deactivation, and
                        // any other coupon offers activation.
                        Text(stringResource(if (coupon.isSelected) R.string.coupon_single_deactivation else R.string.coupon_single_activation))
                    }
                }
                // The error line sits under the button. The button is back on screen because the
                // status is no longer Loading, so the user can retry.
                if (state.couponDetailsStatus is ResultState.Error) {
                    Text(
                        text = stringResource(R.string.coupon_update_from_details_failed_title),
                        modifier = Modifier.fillMaxWidth(),
                        color = DsColor.primary,
                        textAlign = TextAlign.Center,
                        style = typography.mixin_component_l_bold,
                    )
                }
                // The barcode button needs both a loaded coupon and a sheet opened for the
                // selected store. If either is false, the button is hidden.
                if (coupon.isSelected && state.isSelectedStore) {
                    val barcodeLabel = stringResource(R.string.coupons_store_section_barcode)
                    Button(
                        onClick = { onAction(CouponDetailActions.OnScanButtonClicked(coupon)) },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    ) {
                        Text(barcodeLabel)
                    }
                }
                Text(text = ui.notice, modifier = Modifier.padding(vertical = 4.dp), color = DsColor.grey5, style = typography.mixin_component_m_regular)
                // The row shows whenever its text is non-empty, but it is clickable only when
                // there is a PDF URL. With a null URL it stays visible and taps do nothing.
                if (ui.partnerStores.isNotEmpty()) {
                    val pdfUrl = coupon.participatingStoresPdfUrl
                    Text(
                        text = ui.partnerStores,
                        modifier = Modifier.padding(vertical = 4.dp).clickable(enabled = pdfUrl != null) { pdfUrl?.let(onPartnerStoresClick) },
                        color = DsColor.primary,
                        style = typography.mixin_component_m_regular,
                    )
                }
            }
        }
        // The products section shows a loading row while the details load. Otherwise it shows a
        // heading and product rows only if there are products; with none, nothing is added.
        if (detailsState.couponState is CouponDetailsState.Loading) {
            item(key = "loading", content = singletons.`lambda$-78933391`)
        } else if (products.isNotEmpty()) {
            item(key = "eligible_products", content = singletons.`lambda$-1189943965`)
            // PlpComponent adds its rows to this same lazy list scope, so products scroll with the
            // coupon details. A tap on add passes the row's position, the item's quantity and the
            // counter quantity through to addToBasket.
            PlpComponent(
                this,
                products,
                plpType = PlpType.COUPON,
                onAddClicked = { position: Int, item: PlpItemData, counterQuantity: Int ->
                    viewModel.addToBasket(item.productPlp, position, item.quantity, counterQuantity)
                },
                onItemClicked = { item: PlpItemData, position: Int -> viewModel.clickOnShoppingList(item, position) },
            )
        }
    }
}
