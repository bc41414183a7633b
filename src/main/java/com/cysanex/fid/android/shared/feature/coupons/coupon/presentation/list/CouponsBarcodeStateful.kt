/*
 * Renders the in-store screen of printed coupons. It collects the view model's state and shows a
 * loading view, an error view, nothing, or a scrolling list in which each coupon has a formatted
 * benefit line, a barcode image and its gcn code. CouponsBarcodeStateful turns the six-argument
 * barcode generator into a per-coupon lambda with fixed sizes. That lambda is passed down through
 * CouponsBarcodeScreen and CouponPrintedComponent to BarcodeImage, which keeps one bitmap per
 * model. Side effects from the view model are collected separately, and only a disconnected-user
 * effect is acted on, by navigating back.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsErrorComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsLoadingComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreSideEffect
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreUiState
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * These sizes feed the generator call below as width 500, height 200, encode width 500, encoded
 * height 199 (height minus one) and min width 499 (width minus one).
 */
private const val bitMapHeight = 200
private const val bitMapWidth = 500
private const val bitMapMaxHeight = bitMapHeight - 1
private const val bitMapMaxWidth = bitMapWidth - 1
private const val bitMatrixDimension = bitMapWidth

/**
 * Builds the coupon's barcode bitmap and draws it at full width. ContentScale.Fit scales the
 * bitmap without cropping it or changing its aspect ratio. The null contentDescription makes
 * accessibility services skip the image.
 */
@Composable
private fun BarcodeImage(
    model: CouponModel,
    generateBarCode: (CouponModel) -> Bitmap,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on the model, so the bitmap is reused on every recomposition and regenerated
        // when a different model is passed into the same slot.
        val bitmap = remember(model) {
            generateBarCode(model)
        }
        bitmap?.let {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Emits the benefit text, the barcode and the gcn text in that order. It has no container of its
 * own, so their arrangement comes from the scope of the caller.
 */
@Composable
@Suppress("LongMethod")
private fun CouponPrintedComponent(
    model: CouponModel,
    generateBarCode: (CouponModel) -> Bitmap
) {
    Text(
        modifier = Modifier.padding(end = 4.dp),
        text = model.toFormattedText(),
        color = DsColor.mainPrimary,
        style = MaterialTheme.typography.bodyLarge
    )

    // The wrapper ignores the model it is given and always uses this component's model, so the
    // bitmap matches the text shown around it.
    BarcodeImage(
        model = model,
        generateBarCode = { generateBarCode(model) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
    )

    // Coupon gcn code below the barcode textfield
    Text(
        modifier = Modifier
            .fillMaxHeight()
            .padding(bottom = 16.dp),
        text = model.gcn,
        color = DsColor.mainPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * The first list item is the section header plus a description. Its count is list.size, so an
 * empty list still shows the header with 0 and no coupon rows.
 */
@Composable
private fun CouponsBarcodeScreen(
    paddingValues: PaddingValues,
    list: List<CouponModel>,
    generateBarCode: (CouponModel) -> Bitmap
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(16.dp)
    ) {
        item {
            CouponSectionHeader(
                iconId = R.drawable.ds_ic_scan_barcode,
                title = stringResource(R.string.coupons_store_section_barcode),
                count = list.size
            )
            Text(
                text = stringResource(R.string.coupons_barcode_description),
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                color = DsColor.grey10,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // No key is given, so rows are identified by their position in the list.
        items(list) { coupon ->
            CouponPrintedComponent(coupon, generateBarCode = {
                generateBarCode(coupon)
            })
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun CouponsBarcodeScreenPreview() {
    OneAppThemeM3 {
    }
}

/**
 * Entry point for the screen. The navigation callback serves three routes: the header's back
 * button, the error view's button and the disconnected-user side effect.
 */
@Suppress("MagicNumber")
@Composable
internal fun CouponsBarcodeStateful(
    viewModel: CouponsInStoreViewModel,
    onNavigationBackClicked: () -> Unit,
    generateBarCode: (code: String, width: Int, height: Int, encodeWidth: Int, encodedHeight: Int, minWidth: Int) -> Bitmap
) {
    val state by viewModel.state.collectAsState()
    val sideEffect = viewModel.sideEffect
    // Keyed on the callback, so the collector is rebuilt only when a new navigation lambda is
    // passed. Every side effect other than OnErrorUserDisconnected is ignored.
    val callback = remember(onNavigationBackClicked) {
        FlowCollector<CouponsInStoreSideEffect> { sideEffect ->
            when (sideEffect) {
                CouponsInStoreSideEffect.OnErrorUserDisconnected -> onNavigationBackClicked()
                else -> {}
            }
        }
    }
    LaunchedEffectWithLifecycle(
        flow = sideEffect,
        collector = callback
    )
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.coupons_toolbar_title_store),
                titleStyle = MaterialTheme.typography.titleLarge,
                onNavigationClicked = { onNavigationBackClicked() },
                navigationDescription = stringResource(R.string.accessibility_return_to_previous_page)
            )
        },
        containerColor = DsColor.white
    ) { paddingValues ->
        when (val uiState = state) {
            CouponsInStoreUiState.Loading -> CouponsLoadingComponent(Modifier.padding(paddingValues))
            // With no store set, the scaffold shows only the header and an empty body.
            CouponsInStoreUiState.UnsetStore -> {}
            is CouponsInStoreUiState.Failure -> CouponsErrorComponent(
                modifier = Modifier.padding(paddingValues),
                isNetworkError = uiState.isNetworkError,
                onButtonClick = { onNavigationBackClicked() })
            is CouponsInStoreUiState.Success -> {
                // A null couponsPrinted becomes an empty list, so the screen still shows its
                // header with a count of 0.
                val list = uiState.couponsInStoreUiModel.couponsPrinted.orEmpty()
                // Adapts the generator to the per-coupon shape. The coupon's gcn is the encoded
                // content, and every barcode gets the same fixed sizes from the constants above.
                CouponsBarcodeScreen(paddingValues, list, { coupon ->
                    generateBarCode(
                        coupon.gcn, bitMatrixDimension, bitMapHeight, bitMatrixDimension, bitMapMaxHeight,
                        bitMapMaxWidth
                    )
                })
            }
        }
    }

}

/**
 * Builds the line "<benefit value> <header message> <description>", joined by single spaces. It
 * must be composable because it reads LocalContext to resolve the header message for the
 * reimbursement type.
 */
@Composable
private fun CouponModel.toFormattedText(): String {
    val context = LocalContext.current
    val couponHeaderMsg = CouponHelper.getCouponHeaderMsg(context, reimbursementType)
    return "${
        CouponHelper.formatCouponBenefitsValue(
            discountAmount,
            discountType
        )
    } $couponHeaderMsg $description"
}
