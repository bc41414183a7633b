/*
 * Tests the use case that switches a coupon on or off on the card, through the real repository, a
 * MockWebServer and a fixed token. Its Param takes the coupon's current status type, its gcn and a
 * start date. A loaded coupon is sent as an unload, and the result is the status found in the
 * server's answer. A coupon whose start date is still ahead fails with CouponsActivationStartsOn
 * before any request is made.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsRepositoryImpl
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.io.CouponErrors
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Turning one coupon on or off on the card. */
class UpdateCouponDetailsUseCaseTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds the use case on a Retrofit service aimed at this test's server, with a token provider
     * that needs no sign-in.
     */
    private fun useCase(): UpdateCouponDetailsUseCase {
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffMidFidApiService::class.java)
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }
        return UpdateCouponDetailsUseCase(CouponsRepositoryImpl(service, tokens))
    }

    @Test
    fun aLoadedCouponIsUnloadedAndTheServersStatusIsAnswered() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"coupons":[{"gcn":"111","description":"","requirements":null,"category":"","store_type":null,
                "reimbursement_type":null,"validity_start_date":null,"validity_end_date":null,"description_field":null,
                "priority":1,"status":"EMITTED","error":null}]}}"""
            )
        )

        // The current status is LOADEDTOCARD, so the change asked for is an unload. 2020-01-01 is
        // already past, so the start-date check lets the request through.
        val result = useCase()(UpdateCouponDetailsUseCase.Param(CouponStatus.LOADEDTOCARD.type, "111", "2020-01-01"))

        // EMITTED is the status carried in the enqueued answer.
        assertEquals(CouponStatus.EMITTED, result.getOrThrow())
        val body = server.takeRequest().body.readUtf8()
        // Passing the body as the message prints it if the check fails.
        assertTrue(body, body.contains("UNLOADTOCARD") && body.contains("111"))
    }

    @Test
    fun aCouponNotStartedYetIsRefusedWithoutCallingTheServer() = runBlocking {
        // 2999-01-01 lies ahead of any run date, so the change is refused locally. A requestCount
        // of 0 shows that nothing reached the server.
        val result = useCase()(UpdateCouponDetailsUseCase.Param(CouponStatus.EMITTED.type, "111", "2999-01-01"))

        assertTrue(result.exceptionOrNull() is CouponErrors.CouponsActivationStartsOn)
        assertEquals(0, server.requestCount)
    }
}
