/*
 * Checks that the pickup-point map view model sends the search for a delivery mode to a local
 * server and keeps only the points that have coordinates. It also checks that one point can be
 * chosen and that a failed search is reported. Each test queues the server's answers first and
 * builds the view model on a Retrofit client pointed at that server. It then starts a search and
 * calls awaitLoaded, which pumps the main looper while OkHttp answers on its own threads.
 * Assertions read the recorded request and the view model's state flows.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2

import android.os.Looper
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetPickupPointsUseCase
import config.MapConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The non-food checkout's pickup-point map: the points of a delivery mode are listed and one is chosen. */
@RunWith(RobolectricTestRunner::class)
class PickupPointsMapViewModelTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server with its own
     * queue of answers; stopServer shuts it down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * The real use case runs over the real API interface. With ignoreUnknownKeys, the short test
     * bodies decode even where the response types declare fields the bodies omit.
     */
    private fun viewModel(): PickupPointsMapViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffUtilitiesManagementApi::class.java)
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }
        return PickupPointsMapViewModel(UtilitiesGetPickupPointsUseCase(api, tokens), MapConfig())
    }

    /**
     * The coordinates text goes straight before street_address_one, so it must end with a comma.
     * Passing "" gives a point with no latitude or longitude.
     */
    private fun point(id: String, name: String, coordinates: String) =
        """{"pickup_point":{"pickup_point_provider_id":"$id","pickup_point_name":"$name",$coordinates
           "street_address_one":"1 rue A","postal_code":"75001","is_carrefour":false}}"""

    /**
     * Each pass sleeps 10 ms so the network thread can answer, then runs the main looper's pending
     * tasks. The loop stops once isLoading is false or after 5 seconds; on timeout it returns
     * quietly and leaves the failure to the assertions.
     */
    private fun PickupPointsMapViewModel.awaitLoaded() {
        val end = System.currentTimeMillis() + 5_000
        do {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        } while (isLoading.value && System.currentTimeMillis() < end)
    }

    @Test
    fun thePointsOfTheDeliveryModeAreListedAroundTheMapAndOneIsChosen() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":[${point("R1", "Relais 1", "\"latitude\":46.5,\"longitude\":2.4,")},
                   ${point("R2", "Relais 2", "")},${point("R3", "Relais 3", "\"latitude\":46.6,\"longitude\":2.5,")}]}"""
            )
        )
        val viewModel = viewModel()

        viewModel.searchPickupPoints(DeliveryCode.PRE)
        viewModel.awaitLoaded()

        val request = server.takeRequest()
        // The search position is not taken from the points: the latitude and longitude checked
        // here are the ones the view model sends built on a default MapConfig.
        assertTrue(request.path!!.startsWith("/utilities/pickup_points?latitude=46.52863469527167&longitude=2.43896484375"))
        assertTrue(request.path!!.endsWith("delivery_code=PRE"))
        assertEquals("Bearer id-1", request.getHeader("Authorization"))
        // the point without coordinates is left out
        val points = viewModel.pickupPoints.value.pickupPointList
        // R2 has no coordinates, so it is dropped and the server's order of R1 and R3 is kept.
        assertEquals(listOf("R1", "R3"), points.map { it.providerId })
        assertNull(viewModel.selectedPickupPoint.value)

        // After filtering, index 1 is R3, not the server's second point.
        viewModel.selectPickupPoint(points[1])
        assertEquals("Relais 3", viewModel.selectedPickupPoint.value?.name)
    }

    @Test
    fun aFailedSearchIsReportedAndKeepsTheListShown() {
        server.enqueue(MockResponse().setBody("""{"data":[${point("R1", "Relais 1", "\"latitude\":46.5,\"longitude\":2.4,")}]}"""))
        // The queue answers in order: the first search gets R1, and the second gets a 500.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        viewModel.searchPickupPoints(DeliveryCode.PRC)
        viewModel.awaitLoaded()

        viewModel.searchPickupPoints(DeliveryCode.PRC)
        viewModel.awaitLoaded()

        // withTimeout turns a missing error into a test failure after 1 second instead of a hang.
        assertNotNull(runBlocking { withTimeout(1_000) { viewModel.errors.first() } })
        // The list from the first, successful search is still shown after the failed one.
        assertEquals(listOf("R1"), viewModel.pickupPoints.value.pickupPointList.map { it.providerId })
    }
}
