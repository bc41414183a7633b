/*
 * Runs the pickup-point use case against a MockWebServer through a real Retrofit API, so both the
 * request it builds and the mapping of the JSON answer are checked. The responses are queued in
 * order: the first call gets a two-point list and the second gets a 500. A fixed token provider
 * supplies the id token, which must reach the server as the Bearer header.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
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

/** The pickup points around a place, asked with the customer's token; points without coordinates are left out. */
class UtilitiesGetPickupPointsUseCaseTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own server, and
     * stopServer shuts it after the test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Each call builds a new use case, but all of them share one server, so each invocation takes
     * the next queued response. ignoreUnknownKeys keeps fields the models do not declare from
     * failing the decode.
     */
    private fun useCase() = UtilitiesGetPickupPointsUseCase(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffUtilitiesManagementApi::class.java),
        object : TokenProvider {
            // Only the id token is expected in the Authorization header; the access token must not
            // appear there.
            override suspend fun getToken(): Token = Token(idToken = "id-token", accessToken = "access-token")
        },
    )

    @Test
    fun thePointsAroundThePlaceAreAnsweredAndAFailedCallFails() = runBlocking {
        // P2 has no latitude or longitude, so it is the point the use case must drop. P1 carries a
        // Monday range so the nested opening pattern mapping can be checked.
        server.enqueue(MockResponse().setBody("""{"data":[
            {"pickup_point":{"pickup_point_provider_id":"P1","pickup_point_name":"Relais Gare","latitude":48.85,"longitude":2.35,
             "postal_code":"75001","is_carrefour":false,"opening_week_pattern":[{"beg_date":"2026-12-01","monday_time_ranges":[{"beg_time":"09:00","end_time":"19:00"}]}]}},
            {"pickup_point":{"pickup_point_provider_id":"P2","pickup_point_name":"Sans position"}}]}"""))
        // This 500 is taken by the second invocation at the end of the test.
        server.enqueue(MockResponse().setResponseCode(500))

        val points = useCase()(LatLon(48.8, 2.3), DeliveryCode.PRC).getOrThrow()

        assertEquals(listOf("P1"), points.map { it.providerId })
        assertEquals("Relais Gare", points[0].name)
        assertEquals(false, points[0].isOwnStore)
        assertEquals("09:00", points[0].openingPattern[0].mondayTimeRange[0].beginTime)
        // takeRequest returns the earliest recorded request, which is the one made by the first
        // call.
        val request = server.takeRequest()
        assertEquals("Bearer id-token", request.getHeader("Authorization"))
        // The coordinates 48.8 and 2.3 come out unchanged as query values, followed by the
        // delivery code's name.
        assertEquals("/utilities/pickup_points?latitude=48.8&longitude=2.3&delivery_code=PRC", request.path)

        // Called without a delivery code, this call gets the queued 500, which must come back as a
        // failed Result and not as a thrown exception.
        assertTrue(useCase()(LatLon(48.8, 2.3)).isFailure)
    }
}
