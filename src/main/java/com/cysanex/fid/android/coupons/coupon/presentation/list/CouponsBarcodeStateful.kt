/*
 * Shows the in-store list of printed coupons, each with its formatted text, a barcode image and
 * the barcode digits. CouponsBarcodeStateful collects the view model state and picks what to draw
 * under a fixed navigation header. Only a Success state builds CouponsBarcodeScreen, which gets a
 * per-coupon lambda that binds the barcode constants to the injected generator. The screen lays
 * out a header item and then one CouponPrintedComponent per coupon, whose BarcodeImage calls that
 * lambda to get the bitmap.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coupons.R
import com.cysanex.fid.android.coupons.coupon.CouponHelper
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponListComponent
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsErrorComponent
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsLoadingComponent
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreState
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.UpdateCouponsEvent
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

/**
 * Renders an empty list with a generator that returns null, so only the header, its count of 0 and
 * the description text appear.
 */
@Composable
@Preview(showBackground = true)
private fun CouponsBarcodeScreenPreview() {
    oneAppThemeM3 {
        CouponsBarcodeScreen(
            paddingValues = PaddingValues(),
            couponsPrinted = emptyList(),
            generateBarCode = { null }
        )
    }
}

/**
 * The injected generator receives the coupon's barcode string and then five ints, in this order:
 * BARCODE_WIDTH, BARCODE_HEIGHT, BARCODE_OUTPUT_WIDTH, BARCODE_LAST_ROW, BARCODE_LAST_COLUMN.
 */
@Composable
fun CouponsBarcodeStateful(
    viewModel: CouponsInStoreViewModel = hiltViewModel(),
    onNavigationBackClicked: () -> Unit,
    generateBarCode: (String, Int, Int, Int, Int, Int) -> Bitmap
) {
    // Delegated through getValue, so each new state emitted by the view model recomposes this
    // function and reruns the state switch below.
    val state by viewModel.state.collectAsState()

    // Only OnErrorUserDisconnected is acted on, by leaving the screen; every other side-effect
    // event is ignored here.
    LaunchedEffectWithLifecycle(viewModel.sideEffect) { event ->
        when (event) {
            UpdateCouponsEvent.OnErrorUserDisconnected -> onNavigationBackClicked.invoke()
            else -> {}
        }
    }

    // The top bar is drawn in every state, so back navigation stays available while loading or on
    // error.
    Scaffold(
        topBar = {
            navigationHeader(
                title = stringResource(R.string.coupons_toolbar_title_store),
                contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationClick = { onNavigationBackClicked.invoke() }
            )
        }
    ) { paddingValues ->
        when (val stateValue = state) {
            CouponsInStoreState.Loading -> {
                CouponsLoadingComponent()
            }

            // UnsetStore and any unmatched state leave the content area blank. On Failure, retry
            // navigates back rather than reloading. In Success, a null printedCoupons becomes an
            // empty list, so the header shows a count of 0.
            CouponsInStoreState.UnsetStore -> {}
            is CouponsInStoreState.Failure ->
                CouponsErrorComponent(
                    networkError = stateValue.networkError,
                    onRetry = { onNavigationBackClicked.invoke() }
                )

            is CouponsInStoreState.Success ->
                CouponsBarcodeScreen(
                    paddingValues = paddingValues,
                    couponsPrinted = stateValue.couponsInStoreUiModel.printedCoupons.orEmpty(),
                    generateBarCode = { coupon -> generateBarCode(coupon.barcode, BARCODE_WIDTH, BARCODE_HEIGHT, BARCODE_OUTPUT_WIDTH, BARCODE_LAST_ROW,
                        BARCODE_LAST_COLUMN
                    ) }
                )

            else -> {}
        }
    }
}

/**
 * Emits three siblings directly into the calling lazy item, with no wrapping layout of its own.
 */
@Composable
private fun CouponPrintedComponent(coupon: CouponModel, generateBarCode: (coupon: CouponModel) -> Bitmap?) {
    // Reads as amount, end date text and label, built by toFormattedText.
    Text(
        text = coupon.toFormattedText(),
        modifier = Modifier
            .padding(
                end = 4.dp
            ),
        color = ColorPalette.color37,
        style = MaterialTheme.typography.bodyLarge
    )
    // Each call to the lambda builds a new bitmap; BarcodeImage controls how often that happens.
    BarcodeImage(
        coupon = coupon,
        getBarcodeBitmap = { generateBarCode(coupon) },
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
    )
    // Shows the raw barcode string centred beneath the image.
    Text(
        text = coupon.barcode,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        color = ColorPalette.color37,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * A null result from getBarcodeBitmap leaves an empty Column that still takes the modifier's size
 * and padding.
 */
@Composable
private fun BarcodeImage(
    coupon: CouponModel,
    getBarcodeBitmap: (coupon: CouponModel) -> Bitmap?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The bitmap is generated once per coupon and kept across recompositions
        val bitmap: Bitmap? = remember(coupon) { getBarcodeBitmap(coupon) }
        // ContentScale.FillHeight scales the bitmap to the available height, so a wide barcode can
        // be cropped horizontally.
        bitmap?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}

/**
 * Padding from the scaffold is applied first and then 16dp, so the content clears the top bar with
 * an extra margin.
 */
@Composable
private fun CouponsBarcodeScreen(
    paddingValues: PaddingValues,
    couponsPrinted: List<CouponModel>,
    generateBarCode: (coupon: CouponModel) -> Bitmap?
) = LazyColumn(
    modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues)
        .padding(16.dp)
) {
    item {
        CouponListComponent(
            iconRes = R.drawable.ds_ic_scan_barcode,
            title = stringResource(R.string.coupons_store_section_barcode),
            count = couponsPrinted.size
        )

        Text(
            text = stringResource(R.string.coupons_barcode_description),
            modifier = Modifier.padding(
                top = 8.dp,
                bottom = 16.dp
            ),
            color = ColorPalette.color25,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // No key is passed, so items are tracked by position.
    items(couponsPrinted) { coupon ->
        CouponPrintedComponent(
            coupon = coupon,
            generateBarCode = { generateBarCode(coupon) }
        )
    }
}

/**
 * Must be composable because it reads LocalContext for date formatting; the parts are joined with
 * single spaces, for example "<amount> <end date> <label>".
 */
@Composable
private fun CouponModel.toFormattedText(): String {
    val endDateText = CouponHelper.formatEndDate(LocalContext.current, endDate)
    return "${CouponHelper.formatAmount(amount, amountUnit)} $endDateText $label"
}

/**
 * The generator is called with a 500 by 200 size.
 */
private const val BARCODE_WIDTH = 500
private const val BARCODE_HEIGHT = 200
private const val BARCODE_OUTPUT_WIDTH = 500
/**
 * Equals BARCODE_HEIGHT minus 1, the last index of a 200-row grid (0 to 199).
 */
private const val BARCODE_LAST_ROW = 199
/**
 * Equals BARCODE_WIDTH minus 1, the last index of a 500-column grid (0 to 499).
 */
private const val BARCODE_LAST_COLUMN = 499
