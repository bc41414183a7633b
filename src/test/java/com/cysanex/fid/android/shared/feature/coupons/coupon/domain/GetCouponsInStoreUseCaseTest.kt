/*
 * Tests the in-store coupons use case against a MockWebServer that plays back canned coupon JSON,
 * with a real Retrofit service, the real CouponsRepositoryImpl, a fixed token and Firebase
 * performance tracing. MockWebServer answers in the order responses were enqueued, so each test
 * queues them in the order the use case calls the server. One test checks how the answers are
 * split into selected-store, other-store and new coupons, and checks the totals. The other checks
 * that a failing first call fails the whole result.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsRepositoryImpl
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.runBlocking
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The in-store coupons of the chosen store, grouped as the in-store list shows them. */
@RunWith(RobolectricTestRunner::class)
class GetCouponsInStoreUseCaseTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * server, and stopServer shuts it down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    private fun useCase(): GetCouponsInStoreUseCase {
        // ignoreUnknownKeys lets the response types decode these bodies even when the JSON carries
        // fields they do not declare.
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffMidFidApiService::class.java)
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }
        return GetCouponsInStoreUseCase(CouponsRepositoryImpl(service, tokens), LogicPerformance(FirebasePerformance.getInstance()))
    }

    /**
     * stores is pasted raw inside the JSON array, so callers pass ids already quoted: "" gives []
     * and "\"0999\"" gives ["0999"]. The discount amount stays a string.
     */
    private fun coupon(gcn: String, status: String, stores: String, amount: String) =
        """{"gcn":"$gcn","description":"","requirements":null,"category":"","store_type":null,"reimbursement_type":null,
           "validity_start_date":null,"validity_end_date":null,"description_field":null,"coupon_type":"DIGIT","priority":1,
           "status":"$status","stores":[$stores],"discount_amount":"$amount","error":null}"""

    /**
     * The expiring-soon total is fixed at 2 in every response, and the first test reads it back as
     * couponsExpiringSoonCount.
     */
    private fun coupons(vararg coupons: String) = MockResponse().setBody(
        """{"data":{"coupons":[${coupons.joinToString(",")}],"bff_additional_informations":{"coupons_expiring_soon_count_total":2}}}"""
    )

    @Test
    fun theStoresActivatedCouponsComeFirstOthersStoresNextAndTheRestAreNew() = runBlocking {
        // first call: the coupons of the drive service; second: all the card's coupons
        server.enqueue(coupons(coupon("111", "LOADEDTOCARD", "", "100")))
        server.enqueue(
            coupons(
                coupon("111", "LOADEDTOCARD", "", "100"),
                coupon("222", "EMITTED", "", "300"),
                coupon("333", "LOADEDTOCARD", "\"0999\"", "250"),
            )
        )
        val store = Store(
            banner = "MARKET",
            storeServices = listOf(StoreService(facilityServiceId = "0261-151-1"), StoreService(facilityServiceId = "0261-150-6")),
        )

        val domain = useCase()(GetCouponsInStoreUseCase.Param(store)).getOrThrow()

        // Only the first recorded request is read. Its query names 0261-150-6, the store's second
        // service, not the first-listed 0261-151-1.
        assertTrue(server.takeRequest().path!!.contains("store_service=0261-150-6"))
        assertEquals(listOf("111"), domain.couponsSelectedStore!!.map { it.gcn })
        assertEquals(listOf("333"), domain.couponsOtherSameTypeStore!!.map { it.gcn })
        assertEquals(listOf("222"), domain.couponsNew!!.map { it.gcn })
        // 3.5 equals (100 + 250) / 100, the amounts of the two LOADEDTOCARD coupons 111 and 333.
        // Adding the EMITTED coupon 222's 300 would give 6.5 instead.
        assertEquals(3.5, domain.couponsSavingAmount, 0.0)
        assertEquals(2, domain.couponsExpiringSoonCount)
    }

    @Test
    fun aServerErrorOnTheStoreCallFailsTheFetch() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        val result = useCase()(GetCouponsInStoreUseCase.Param(Store(storeServices = listOf(StoreService(facilityServiceId = "0261-150-6")))))

        assertTrue(result.isFailure)
        // Only one request is made: after the 500 on the first call, the use case never makes the
        // second call, and no answer was queued for it.
        assertEquals(1, server.requestCount)
    }
}
