/*
 * Hosts a product barcode scanner fragment inside a Compose screen and checks each scanned code
 * against the coupon's articles through the view model. The fragment hands back codes through the
 * FragmentManager result API, and a listener that lives as long as the composition forwards each
 * one with the articles to onProductScanned. The view model's productFound (null before any scan,
 * then true or false) picks the result sheet and an analytics screen view, while showCoachMark
 * shows an onboarding label over the scanner. Both result sheets leave the screen when dismissed.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.scanBarcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.scan.presentation.ui.dallabex.components.ScanResultBottomSheet
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.base.FragmentContainer
import com.cysanex.fid.android.shared.base.getCommitFunction
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.ScanBarcodeViewModel
import com.cysanex.fid.android.shared.feature.scan.CouponsBarcodeScannerFragment
import java.util.Locale

// The scanner fragment hands each barcode it reads back under this request and bundle key
private const val SCANNER_REQUEST_KEY = "SCANNER_REQUEST_KEY"
private const val SCANNER_BUNDLE_KEY = "SCANNER_BUNDLE_KEY"

/**
 * The scan of a product against a coupon: the product scanner, the onboarding label on the first
 * visit, then whether the scanned product is one of the coupon's [articles].
 */
@Composable
internal fun ScanBarcodeStateful(
    couponsAnalyticsHandler: CouponsAnalyticsHandler,
    lifecycleOwner: LifecycleOwner,
    onNavigateBack: () -> Unit,
    fragmentManager: FragmentManager,
    articles: List<String>,
    viewModel: ScanBarcodeViewModel = hiltViewModel(),
) {
    // True shows the uppercase onboarding label at the top of the scanner.
    val showCoachMark by viewModel.showCoachMark.collectAsState()
    // Null until a scan is checked; after that, true for an eligible product and false otherwise.
    val productFound by viewModel.productFound.collectAsState()

    // Sent once per entry into composition, whatever the scans.
    LaunchedEffect(Unit) {
        couponsAnalyticsHandler.sendScreenViewCouponsScan()
    }
    // Keyed on the result, so it fires when the result changes; the null start is skipped, and two
    // scans in a row with the same result send only one event.
    LaunchedEffect(productFound) {
        productFound?.let { found ->
            couponsAnalyticsHandler.sendScreenViewEligibleProduct(
                if (found) BottomSheetType.VALID_BARCODE else BottomSheetType.INVALID_BARCODE,
            )
        }
    }

    // Registered again if the fragment manager or lifecycle owner changes. Results are only
    // delivered while lifecycleOwner is at least started, and a new listener for the same key
    // replaces the old one.
    DisposableEffect(fragmentManager, lifecycleOwner) {
        // A bundle without the code passes an empty string to onProductScanned rather than null.
        fragmentManager.setFragmentResultListener(SCANNER_REQUEST_KEY, lifecycleOwner) { _, bundle ->
            viewModel.onProductScanned(bundle.getString(SCANNER_BUNDLE_KEY).orEmpty(), articles)
        }
        // Clearing on dispose leaves no listener holding this view model and articles after the
        // screen goes.
        onDispose { fragmentManager.clearFragmentResultListener(SCANNER_REQUEST_KEY) }
    }

    // The top bar's back action and the result sheets' dismiss both call onNavigateBack.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.coupons_eligible_products),
                navigationDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationClicked = onNavigateBack,
            )
        },
        containerColor = DsColor.white,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The scanner fragment is built for ScanType.PRODUCT and tagged with its class name;
            // it fills the box, under the label and the result sheet.
            FragmentContainer(
                modifier = Modifier.fillMaxSize(),
                fragmentManager = fragmentManager,
                commit = getCommitFunction(
                    fragment = CouponsBarcodeScannerFragment.newInstance(ScanType.PRODUCT),
                    tag = CouponsBarcodeScannerFragment::class.java.name,
                ),
                tagScreenPreview = {},
            )
            // Drawn after the scanner in the same Box, so the label sits on top of the camera
            // view.
            if (showCoachMark) {
                Text(
                    text = stringResource(R.string.coupons_scan_onboarding_new_text).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(16.dp)
                        .background(DsColor.mainPrimary)
                        .padding(6.dp),
                    color = DsColor.white,
                    textAlign = TextAlign.Center,
                )
            }
            // The result of the last scan: the product is eligible to the coupon or not
            productFound?.let { found ->
                Box(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(DsColor.white)) {
                    // Eligible product: a title and a message only.
                    if (found) {
                        ScanResultBottomSheet(
                            title = stringResource(R.string.coupons_scan_dialog_title),
                            information = stringResource(R.string.coupons_scan_dialog_message),
                            onDismissRequest = onNavigateBack,
                        ) {}
                    } else {
                        // Product not eligible: the same sheet with an illustration and its own
                        // title and message.
                        ScanResultBottomSheet(
                            image = painterResource(R.drawable.ds_il_deleted_product_list),
                            title = stringResource(R.string.coupons_scan_unvalid_product_sheet_title),
                            information = stringResource(R.string.coupons_scan_unvalid_product_sheet_message),
                            onDismissRequest = onNavigateBack,
                        ) {}
                    }
                }
            }
        }
    }
}
