/*
 * Builds a real CouponsInStoreViewModel whose repository calls a MockWebServer through Retrofit
 * with a kotlinx JSON converter and fixed tokens. The store and account flows are empty, and
 * remote config answers an empty array. Each test queues the server's answers, picks all coupons
 * or a single coupon, calls convertCoupons, reads the first side effect through nextEffect, and
 * then checks the recorded requests. Only conversions that reach the server take a queued
 * response. The last test leaves the server aside and checks the hidden coupons store after a
 * visible-list action.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import android.os.Looper
import app.remoteconfig.RemoteConfigStringUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.HiddenCouponsDataStore
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsRepositoryImpl
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.ActivateCouponsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.CheckProxiConversionNeededUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsInStoreUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.PrintCouponsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.UpdateCouponDetailsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The in-store coupons converted (printed) for a store whose tills need it, through the coupons server. */
@RunWith(RobolectricTestRunner::class)
class CouponsInStoreViewModelTest {

    /**
     * JUnit makes a new instance, and so a new server, for each test; stopServer shuts it down
     * afterwards.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Each call builds a new view model; its repository is shared by the get, activate, print and
     * update use cases.
     */
    private fun viewModel(): CouponsInStoreViewModel {
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffMidFidApiService::class.java)
        // Each request gets the same fixed id and access tokens.
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }
        val repository = CouponsRepositoryImpl(service, tokens)
        return CouponsInStoreViewModel(
            GetCouponsInStoreUseCase(repository, LogicPerformance(FirebasePerformance.getInstance())),
            ActivateCouponsUseCase(repository),
            PrintCouponsUseCase(repository),
            object : ObservePhysicalStoreUseCase {
                // Neither the store flow nor the one below ever emits.
                override suspend fun invoke(): Flow<Store> = emptyFlow()
            },
            object : ObserveAccountInfoUseCase {
                override suspend fun invoke(): Flow<AccountInfo?> = emptyFlow()
            },
            UpdateCouponDetailsUseCase(repository),
            HiddenCouponsDataStore(RuntimeEnvironment.getApplication()),
            CheckProxiConversionNeededUseCase(
                object : GetRemoteConfigUseCase {
                    // An empty JSON array is the remote config string, parsed by the use case with
                    // the Gson passed next.
                    override suspend fun invoke(params: RemoteConfigStringUseCase.RemoteConfigStringParams) = Result.success("[]")
                },
                Gson(),
            ),
        )
    }

    /**
     * Gathers side effects on a background collector and polls up to 10 seconds, idling the main
     * looper every 20 ms, until one arrives; it returns the first effect, or null on timeout.
     */
    private fun CouponsInStoreViewModel.nextEffect(): CouponsInStoreSideEffect? {
        val effects = mutableListOf<CouponsInStoreSideEffect>()
        // With the Unconfined dispatcher the collector starts at once in this thread, so it is
        // subscribed before the loop starts running main-thread work.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { sideEffect.collect { effects += it } }
        val end = System.currentTimeMillis() + 10_000
        while (effects.isEmpty() && System.currentTimeMillis() < end) {
            // Robolectric's main looper runs posted work only when it is idled, so the view
            // model's main-thread steps move forward here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        collector.cancel()
        return effects.firstOrNull()
    }

    @Test
    fun convertingAllPrintsTheEan13CouponsOnlyAndGivesTheirNewStatus() {
        // Only one response is queued, since only one PUT is expected.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"coupons":[{"gcn":"3000000000017","description":"","requirements":null,"category":"",
                "store_type":null,"reimbursement_type":null,"validity_start_date":null,"validity_end_date":null,
                "description_field":null,"coupon_type":"DIGIT","priority":1,"status":"PRINTED","error":null}]}}"""
            )
        )
        val viewModel = viewModel()
        // A 13-digit number, the kind sent under the "ean13" key.
        val ean13 = CouponModel(gcn = "3000000000017", status = CouponStatus.EMITTED)
        // A 19-digit number, which the body must not carry.
        val gcn128 = CouponModel(gcn = "8100400000000012345", status = CouponStatus.EMITTED)

        // Picking all coupons before convertCoupons selects every coupon in the list given next.
        viewModel.onConvertAllCouponClicked()
        viewModel.convertCoupons(listOf(ean13, gcn128))
        val effect = viewModel.nextEffect() as CouponsInStoreSideEffect.OnFinishPrintedCouponsWithSuccess

        // Only the 13-digit coupon comes back, with the PRINTED status taken from the response,
        // not the EMITTED one it was built with.
        assertEquals(listOf("3000000000017" to CouponStatus.PRINTED), effect.coupons.map { it.gcn to it.status })
        // takeRequest blocks until the view model has sent its request.
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        val body = request.body.readUtf8()
        assertTrue(body.contains("\"ean13\":\"3000000000017\""))
        assertFalse(body.contains("8100400000000012345"))
    }

    @Test
    fun aCouponAlreadyPrintedOrAnEan128AloneIsNotSentAndTheConversionFails() {
        // Nothing is queued here; the zero request count below shows none was needed.
        val viewModel = viewModel()

        viewModel.onConvertAllCouponClicked()
        viewModel.convertCoupons(
            listOf(
                CouponModel(gcn = "3000000000017", status = CouponStatus.PRINTED),
                CouponModel(gcn = "8100400000000012345", status = CouponStatus.EMITTED),
            )
        )

        // An already printed 13-digit coupon plus a lone 19-digit one leaves nothing to send, and
        // the conversion ends in the error effect.
        assertEquals(CouponsInStoreSideEffect.OnFinishPrintedCouponsWithErrors, viewModel.nextEffect())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun choosingASingleCouponAfterConvertingAllSendsOnlyThatCoupon() {
        // One answer for each of the two conversions below.
        server.enqueue(MockResponse().setBody("""{"data":{"coupons":[]}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"coupons":[]}}"""))
        val viewModel = viewModel()
        val first = CouponModel(gcn = "3000000000017", status = CouponStatus.EMITTED)
        val second = CouponModel(gcn = "3000000000024", status = CouponStatus.EMITTED)

        viewModel.onConvertAllCouponClicked()
        viewModel.convertCoupons(listOf(first))
        // Takes the first conversion's effect, so the next nextEffect call only sees the second.
        viewModel.nextEffect()
        // Choosing a single coupon after converting all must drop the earlier "all" choice.
        viewModel.onConvertCouponClicked(second)
        // Both coupons are offered, but only the chosen one is expected in the second body.
        viewModel.convertCoupons(listOf(first, second))
        assertTrue(viewModel.nextEffect() is CouponsInStoreSideEffect.OnFinishPrintedCouponsWithSuccess)

        // Skips the first conversion's request; only the second is checked.
        server.takeRequest()
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"ean13\":\"3000000000024\""))
        assertFalse(body, body.contains("3000000000017"))
    }

    @Test
    fun aHiddenCouponBroughtBackToTheVisibleListIsNoLongerHidden() = runBlocking {
        val viewModel = viewModel()
        val coupon = CouponModel(gcn = "3000000000031", emissionDate = "2024-01-10")
        // The coupon is hidden first, so the action below has something to undo.
        viewModel.hiddenCouponsDataStore.addHiddenCoupon(coupon.id)

        AddToVisibleCouponsAtTopAction(listOf(coupon), viewModel).execute()

        // first() reads the current set of hidden ids once.
        assertFalse(viewModel.hiddenCouponsDataStore.observeHiddenCoupons().first().contains(coupon.id))
    }
}
