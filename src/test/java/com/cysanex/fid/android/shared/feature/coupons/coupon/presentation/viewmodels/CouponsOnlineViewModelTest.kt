/*
 * Builds a real CouponsOnlineViewModel whose repository calls a MockWebServer through Retrofit,
 * with fixed tokens. The service selection flow emits a single drive, and the remote config check
 * answers false. Each test queues a response, calls getOnlineCoupons and polls the state until it
 * leaves Loading. The drive's name is expected as the state's label, and its facility id as the
 * request's store_service parameter.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsRepositoryImpl
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsOnlineUseCase
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The online coupons of the chosen drive, from the coupons server. */
@RunWith(RobolectricTestRunner::class)
class CouponsOnlineViewModelTest {

    /**
     * A new server for each test instance, shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Each call builds a new view model over one Retrofit service aimed at the server's root.
     */
    private fun viewModel(): CouponsOnlineViewModel {
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffMidFidApiService::class.java)
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }
        return CouponsOnlineViewModel(
            GetCouponsOnlineUseCase(CouponsRepositoryImpl(service, tokens), LogicPerformance(FirebasePerformance.getInstance())),
            object : ObserveServiceSelectionUseCase {
                // A single selection: its store name becomes serviceLabel and its facility id the
                // store_service query value.
                override suspend fun invoke(): Flow<ServiceSelection> = flowOf(
                    ServiceSelection(
                        Store(name = "Drive Ouest"),
                        StoreService(facilityServiceId = "0261-150-6", storeServiceType = StoreServiceType.Drive),
                    )
                )
            },
            object : ObserveAccountInfoUseCase {
                // The account flow never emits.
                override suspend fun invoke(): Flow<AccountInfo?> = emptyFlow()
            },
            object : GetCachedUserInfoUseCase {
                // The cached user is an AccountInfo built with its defaults.
                override suspend fun invoke(): AccountInfo = AccountInfo()
            },
            object : CheckRemoteConfigUseCase {
                // The remote config check answers false for every parameter.
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
            },
        )
    }

    /**
     * Polls for up to 10 seconds, idling the main looper every 20 ms, and returns the first state
     * other than Loading, or the state at timeout.
     */
    private fun CouponsOnlineViewModel.awaitLoaded(): CouponsOnlineUiState {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checked after idling, so state updates posted to the main thread have landed.
            if (state.value != CouponsOnlineUiState.Loading) return state.value
            Thread.sleep(20)
        }
        return state.value
    }

    @Test
    fun theDigitalCouponsOfTheDriveAreListedUnderItsName() {
        // Two coupons differ in coupon_type ("DIGIT" against empty) and status ("LOADEDTOCARD"
        // against "EMITTED"); only the first is expected in the list.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"coupons":[
                {"gcn":"111","description":"-1 EUR","requirements":null,"category":"","store_type":null,"reimbursement_type":null,
                 "validity_start_date":null,"validity_end_date":null,"description_field":null,"coupon_type":"DIGIT","priority":1,
                 "status":"LOADEDTOCARD","discount_amount":"100","error":null},
                {"gcn":"222","description":"-2 EUR","requirements":null,"category":"","store_type":null,"reimbursement_type":null,
                 "validity_start_date":null,"validity_end_date":null,"description_field":null,"coupon_type":"","priority":1,
                 "status":"EMITTED","error":null}],
                "bff_additional_informations":{"coupons_expiring_soon_count_total":3}}}"""
            )
        )
        val viewModel = viewModel()

        viewModel.getOnlineCoupons()
        // The cast fails the test at once if the state ends in anything but Success.
        val state = viewModel.awaitLoaded() as CouponsOnlineUiState.Success

        assertEquals("Drive Ouest", state.serviceLabel)
        assertEquals(listOf("111"), state.couponsOnline.couponsOnline!!.map { it.gcn })
        // The chosen drive's facility id must reach the server as the store_service query value.
        assertTrue(server.takeRequest().path!!.contains("store_service=0261-150-6"))
    }

    @Test
    fun aServerErrorShowsTheFailure() {
        // A 500 with no body makes the coupon fetch fail.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()

        viewModel.getOnlineCoupons()

        // The failure shows as the Failure state, not as an empty Success.
        assertTrue(viewModel.awaitLoaded() is CouponsOnlineUiState.Failure)
    }
}
