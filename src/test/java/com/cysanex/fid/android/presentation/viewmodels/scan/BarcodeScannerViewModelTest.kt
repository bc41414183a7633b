/*
 * Builds the barcode scanner view model over a real product repository. Its Retrofit service
 * points at a MockWebServer, with fixed auth tokens, a service selection that always fails, and an
 * additional order context carrying facility service "0261-150-6". The first test enqueues one
 * product. It checks that a scan posts that facility id with the GTIN, emits a product-page event,
 * and that asking for the details emits a PDP event with the non-food flag false. The second test
 * enqueues an empty list. It checks the onboarding tutorial on a first visit, the not-found state,
 * and that the tutorial flag is written only once. Asynchronous work is driven by draining the
 * main looper while polling.
 */
package com.cysanex.fid.android.presentation.viewmodels.scan

import android.os.Looper
import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.data.entities.mapper.APIMCategoryDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOfferAvailabilityMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOfferProductApiMapper
import com.cysanex.fid.android.data.provider.headers.ProductHeaders
import com.cysanex.fid.android.data.repositories.ProductDetailsRepositoryImpl
import com.cysanex.fid.android.data.service.APIMProductDetailsService
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.order.AppGetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.domain.repositories.AdditionalOrderRepository
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.viewmodels.scan.mvi.BarcodeScannerUi
import com.cysanex.fid.android.scan.domain.interactors.GetScanTutorialHasBeenShownUseCase
import com.cysanex.fid.android.scan.domain.interactors.UpdateScanTutorialHasBeenShownUseCase
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The product scanner: a scanned EAN is looked up in the additional order's store service and opens its product; an unknown one, "not found". */
@RunWith(RobolectricTestRunner::class)
class BarcodeScannerViewModelTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own server and
     * its own queue of responses. stopServer shuts the server down after the test.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The scan preferences read this on every hasBeenShown call, so changing it before building
     * another view model changes what that view model sees.
     */
    private var tutorialShown = true
    /**
     * Records, in order, every value written through updateScanTutorialHasBeenShown, so tests can
     * count the writes.
     */
    private val tutorialUpdates = mutableListOf<Boolean>()

    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(): BarcodeScannerViewModel {
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val repository = ProductDetailsRepositoryImpl(
            object : GetServiceSelectionUseCase {
                // Service selection always fails. The request-body assertion therefore expects the
                // facility id taken from the order context below.
                override suspend fun invoke(): Result<ServiceSelection> = Result.failure(IllegalStateException("none"))
            },
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(APIMProductDetailsService::class.java),
            APIMOfferProductApiMapper(APIMCategoryDataMapper(), APIMOfferAvailabilityMapper()),
            ProductHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
                    object : AuthHeadersRepository {
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : RemoteLogUseCase {
                override suspend fun invoke(param: LogMEntry): Result<Unit> = Result.success(Unit)
            },
            object : GetSlotSliceUseCase {
                override suspend fun invoke(): Result<String> = Result.success("2B")
            },
        )
        val scanPreferences = object : ScanPreferencesRepository {
            override suspend fun hasBeenShown() = Result.success(tutorialShown)
            override suspend fun isDallaBexDebugModeEnabled() = false
            override suspend fun isScanlibDebugModeEnabled() = false
            override suspend fun setDallaBexDebugMode(enabled: Boolean) = Unit
            override suspend fun setScanlibDebugMode(enabled: Boolean) = Unit
            override suspend fun shouldShowScanlibOnboarding() = Result.success(false)
            override suspend fun updateScanTutorialHasBeenShown(hasBeenShown: Boolean): Result<Boolean> {
                tutorialUpdates += hasBeenShown
                return Result.success(hasBeenShown)
            }
            override suspend fun updateScanlibOnboardingVisibility(visible: Boolean) = Result.success(visible)
        }
        val orderRepository = object : AdditionalOrderRepository {
            // This is the only order context these tests provide. Its facility service id is the
            // one the lookup request must carry.
            override val additionalOrderContext = MutableStateFlow<AdditionalOrderContext?>(
                AdditionalOrderContext(OrderId("order-1"), FacilityServiceId("0261-150-6"), SlotId("slot-1"), MetiRef("0261")),
            )
            // set ignores its argument, so the context stays the same for the whole test.
            override suspend fun set(additionalOrderContext: AdditionalOrderContext?) = Unit
        }
        return BarcodeScannerViewModel(
            GetOfferProductListUseCase(repository),
            LoyaltyPreferencesStorage(context),
            UpdateScanTutorialHasBeenShownUseCase(scanPreferences),
            GetScanTutorialHasBeenShownUseCase(scanPreferences),
            AppGetAdditionalOrderContextUseCase(orderRepository),
        )
    }

    /**
     * Polls for up to 5 s in 20 ms steps, idling the main looper each round. On timeout it returns
     * without failing, and the assertion that follows reports the problem.
     */
    private fun BarcodeScannerViewModel.settle(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /**
     * Waits at most 5 s for the next one-shot UI event; a missing event ends in a timeout
     * exception instead of a hang.
     */
    private fun BarcodeScannerViewModel.nextEvent() = runBlocking { withTimeout(5_000) { uiEvent.first() } }

    @Test
    fun aScannedProductIsLookedUpInTheOrdersStoreServiceAndOpensItsPage() {
        server.enqueue(MockResponse().setBody("""{"data":[{"gtin":"3560070","ref":"123","title":"Lait","product_type":1,
            "offer":{"sale_price":1.2,"availability":{"real_availability":"00010000000000"}}}]}"""))
        val viewModel = viewModel()
        // The condition is already true, so this idles the looper once and lets start-up work run
        // before the scan.
        viewModel.settle { true }

        viewModel.sendIntent(BarcodeScannerUi.UserAction.ProductScanned("3560070"))
        // Waits for the one HTTP request to be served and for the state to return to ReadyForScan
        // before the navigation event is read.
        viewModel.settle { server.requestCount == 1 && viewModel.currentState == BarcodeScannerUi.UiState.ReadyForScan }
        val found = viewModel.nextEvent() as BarcodeScannerUi.UiEvent.NavigateToProductPage

        assertEquals("3560070", found.offerProductModel.id?.id)
        // The recorded request body must hold the order context's facility id next to the scanned
        // GTIN, in exactly this JSON order.
        assertTrue(server.takeRequest().body.readUtf8().contains(""""facility_service_ids":["0261-150-6"],"gtins":["3560070"]"""))

        viewModel.sendIntent(BarcodeScannerUi.UserAction.ShowProductDetails(found.offerProductModel))
        shadowOf(Looper.getMainLooper()).idle()
        val pdp = viewModel.nextEvent() as BarcodeScannerUi.UiEvent.NavigateToPdp
        // The enqueued product has product_type 1, and the event must not ask for the non-food
        // page.
        assertEquals(false, pdp.navigateToNonFoodPdp)
    }

    @Test
    fun anUnknownProductIsNotFoundAndTheTutorialShowsOnTheFirstVisitOnly() {
        tutorialShown = false
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))
        val viewModel = viewModel()
        // With tutorialShown false, start-up must move to OnboardingTutorial and record exactly
        // one write of true.
        viewModel.settle { viewModel.currentState == BarcodeScannerUi.UiState.OnboardingTutorial }
        assertEquals(BarcodeScannerUi.UiState.OnboardingTutorial, viewModel.currentState)
        assertEquals(listOf(true), tutorialUpdates)

        // The empty data array enqueued above is the answer to this scan.
        viewModel.sendIntent(BarcodeScannerUi.UserAction.ProductScanned("0000000000000"))
        viewModel.settle { viewModel.currentState == BarcodeScannerUi.UiState.ProductNotFound }
        assertEquals(BarcodeScannerUi.UiState.ProductNotFound, viewModel.currentState)

        // A second view model is built with the flag set. Because tutorialUpdates still holds a
        // single entry afterwards, no further write happened on the later visit.
        tutorialShown = true
        viewModel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), tutorialUpdates)
    }
}
