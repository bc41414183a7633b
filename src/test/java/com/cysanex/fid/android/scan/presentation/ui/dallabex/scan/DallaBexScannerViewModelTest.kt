/*
 * Drives the price checker's scanner view model with fakes. ExtractScannedDataUseCase returns
 * whatever scan() has just set, and the product lookup records its parameters, then fails with
 * lookupFailure. scan() sets the code, feeds a dummy frame and waits for the first event.
 * onViewDisplayed must be called before any scan, because its store's GLN and id are expected in
 * the lookup parameters.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan

import androidx.camera.core.ImageProxy
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.exceptions.UnknownProductException
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.scan.ExtractScannedDataUseCase
import com.cysanex.fid.android.domain.interactors.scan.IsDallaBexDebugModeEnabledUseCase
import com.cysanex.fid.android.domain.interactors.scan.SetDallaBexDebugModeUseCase
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import com.cysanex.fid.android.scan.domain.interactors.CheckEANFormatUseCase
import com.cysanex.fid.android.scan.domain.interactors.ClearScannedProductFromCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetProductScanLegacyUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetProductScanUseCase
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import com.cysanex.fid.android.scan.presentation.ui.dallabex.analytics.DallaBexAnalytics
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexScannerEvent.DisplayBottomSheet
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The price checker's scanner: a loyalty card opens the card sheet, a product code is looked up in the store. */
@RunWith(RobolectricTestRunner::class)
class DallaBexScannerViewModelTest {

    /**
     * Every method on this frame returns null. The fake extractor ignores the frame, so its
     * content never matters.
     */
    private val frame = Proxy.newProxyInstance(
        ImageProxy::class.java.classLoader,
        arrayOf(ImageProxy::class.java),
    ) { _, _, _ -> null } as ImageProxy

    /**
     * Analytics calls all do nothing and return null.
     */
    private val analytics = Proxy.newProxyInstance(
        DallaBexAnalytics::class.java.classLoader,
        arrayOf(DallaBexAnalytics::class.java),
    ) { _, _, _ -> null } as DallaBexAnalytics

    private var scannedCode = ""
    /**
     * With the default UnknownProductException, a failed lookup is expected to open the
     * UnknownProduct sheet. The second test swaps in an unexpected error.
     */
    private var lookupFailure: Throwable = UnknownProductException()
    /**
     * Holds the parameters of each store lookup, in call order.
     */
    private val lookups = mutableListOf<GetProductScanUseCase.Params>()

    private val viewModel = DallaBexScannerViewModel(
        analytics = analytics,
        checkRemoteConfigUseCase = object : CheckRemoteConfigUseCase {
            // Every remote-config check answers enabled. The legacy fake below throws if it is
            // ever called.
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(true)
        },
        getProductScanUseCase = object : GetProductScanUseCase {
            override suspend fun invoke(param: GetProductScanUseCase.Params): Result<ScanProduct> {
                lookups += param
                return Result.failure(lookupFailure)
            }
        },
        getProductScanLegacyUseCase = object : GetProductScanLegacyUseCase {
            override suspend fun invoke(param: GetProductScanLegacyUseCase.Params): Result<ScanProduct> =
                error("the legacy API is not asked when the store product API is on")
        },
        extractScannedDataUseCase = object : ExtractScannedDataUseCase {
            // Returns whatever code the current scan() call has set, whatever the frame holds.
            override suspend fun invoke(param: ExtractScannedDataUseCase.Params) = Result.success(scannedCode)
        },
        checkEANFormatUseCase = CheckEANFormatUseCase(),
        isDallaBexDebugModeEnabledUseCase = object : IsDallaBexDebugModeEnabledUseCase {
            override suspend fun invoke() = false
        },
        setDallaBexDebugModeUseCase = object : SetDallaBexDebugModeUseCase {
            override suspend fun invoke(enabled: Boolean) = Unit
        },
        clearScannedProductFromCacheUseCase = object : ClearScannedProductFromCacheUseCase {
            override suspend fun invoke() = Unit
        },
    )

    /**
     * Fails through withTimeout if no event arrives within five seconds.
     */
    private fun scan(code: String): DallaBexScannerEvent {
        scannedCode = code
        viewModel.onImageScanned(frame)
        return runBlocking { withTimeout(5_000) { viewModel.events.first() } }
    }

    @Test
    fun cardsOpenTheCardSheetAndAProductCodeIsLookedUpInTheStore() {
        viewModel.onViewDisplayed(DallaBexStoreInfo(storeId = "801", name = "Store", gln = "3020180000006", format = "HYP"))

        // Both codes open the loyalty card sheet, with isPassCard false and then true, and neither
        // starts a store lookup.
        assertEquals(DisplayBottomSheet(DallaBexBottomSheetType.LoyaltyCard(isPassCard = false)), scan("9135712345678901234"))
        assertEquals(DisplayBottomSheet(DallaBexBottomSheetType.LoyaltyCard(isPassCard = true)), scan("1031234567890"))
        assertEquals(emptyList<GetProductScanUseCase.Params>(), lookups)

        // A product code is looked up with the store's GLN and id from onViewDisplayed. The
        // UnknownProductException failure then gives the UnknownProduct sheet.
        assertEquals(DisplayBottomSheet(DallaBexBottomSheetType.UnknownProduct), scan("3560070048786"))
        assertEquals(listOf(GetProductScanUseCase.Params("3560070048786", "3020180000006", "801")), lookups)
    }

    @Test
    fun aLookupFailingWithAnUnexpectedErrorStillShowsTheNetworkErrorSheet() {
        viewModel.onViewDisplayed(DallaBexStoreInfo(storeId = "801", name = "Store", gln = "3020180000006", format = "HYP"))
        // Any failure other than an unknown product is expected to show the network error sheet.
        lookupFailure = IllegalStateException("server error")

        assertEquals(DisplayBottomSheet(DallaBexBottomSheetType.NetworkError), scan("3560070048786"))
    }
}
