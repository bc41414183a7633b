/*
 * Asks a delivery repository for a basket's delivery options through a data source that takes its
 * token from a TokenRefresher. The first reply lists three options; the second is a 500. The
 * success case checks the headers and the fee and duration mapping of the two options that come
 * back. The failure cases check that a 500 gives a failed Result and that a null token fails
 * without reaching the server.
 */
package com.cysanex.fid.android.data.repositories

import app.delivery.options.EcoDelivery
import app.delivery.options.RelayPointCrf
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffDlvApi
import com.cysanex.fid.android.data.datasource.DlvDataSource
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.delivery.DeliveryTemporalUnit
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenRefresher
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

/** The delivery options of a basket come from the delivery BFF, one option a known code. */
class DlvRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Each call builds a repository whose refresher returns the given token; passing null
     * simulates having no session.
     */
    private fun repository(token: Token?) = DlvRepositoryImpl(
        DlvDataSource(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(
                    Json { ignoreUnknownKeys = true; isLenient = true }.asConverterFactory("application/json".toMediaType())
                )
                .build()
                .create(BffDlvApi::class.java),
            object : TokenRefresher {
                override suspend fun refresh(): Token? = token
            },
        )
    )

    @Test
    fun optionsAreMappedByCodeAndFailuresReported() = runBlocking {
        // PRC and AXL carry fees at scale 2; AXL also has a free threshold at scale 0. DGT has
        // zero fee and zero durations.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"delivery_options":[
                {"code":"PRC","default_option":true,"fee":{"currency":"EUR","scale":2,"unscaled_amount":299},
                 "min_duration":{"value":48,"unit":"HOURS"},"max_duration":{"value":72,"unit":"HOURS"}},
                {"code":"AXL","default_option":false,"fee":{"currency":"EUR","scale":2,"unscaled_amount":1490},
                 "min_duration":{"value":3,"unit":"DAYS"},"max_duration":{"value":5,"unit":"DAYS"},
                 "free_threshold":{"currency":"EUR","scale":0,"unscaled_amount":150}},
                {"code":"DGT","default_option":false,"fee":{"currency":"EUR","scale":2,"unscaled_amount":0},
                 "min_duration":{"value":0,"unit":"HOURS"},"max_duration":{"value":0,"unit":"HOURS"}}]}}"""
            )
        )
        server.enqueue(MockResponse().setResponseCode(500))

        val options = repository(Token(idToken = "id-1", accessToken = "access-1")).fetchDlvOptions("basket-3").getOrThrow()

        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/customers/me/baskets/basket-3/delivery_options", request.path)
        assertEquals("access-1", request.getHeader("access-token"))
        assertEquals("Bearer id-1", request.getHeader("Authorization"))
        // Only two of the three options are mapped; the DGT entry yields no option.
        assertEquals(2, options.size)
        val relay = options[0] as RelayPointCrf
        // An unscaled 299 at scale 2 is 2.99 EUR, which is 299 cents.
        assertEquals(299, relay.priceInCents)
        assertTrue(relay.isDefaultOption)
        assertEquals(DeliveryTemporalUnit.HOURS, relay.minimumDuration.temporalUnit)
        assertEquals(72, relay.maximumDuration.value)
        val home = options[1] as EcoDelivery
        assertEquals(DeliveryCode.AXL, home.code)
        assertEquals(1490, home.priceInCents)
        // An unscaled 150 at scale 0 is 150 EUR, which is 15000 cents.
        assertEquals(15000, home.freeThresholdInCents)
        // The HOURS unit maps to HOURS, but DAYS maps to OTHER.
        assertEquals(DeliveryTemporalUnit.OTHER, home.minimumDuration.temporalUnit)

        assertTrue(repository(Token(idToken = "id-1", accessToken = "access-1")).fetchDlvOptions("basket-3").isFailure)
        assertTrue(repository(null).fetchDlvOptions("basket-3").isFailure)
        // Only the first two calls reached the server, so the call with a null token made no
        // request.
        assertEquals(2, server.requestCount)
    }
}
