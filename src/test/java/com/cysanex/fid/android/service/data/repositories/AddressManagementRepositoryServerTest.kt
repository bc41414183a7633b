/*
 * Runs the real address repository against a MockWebServer, through a Retrofit service that uses
 * the app's JSON setup from NetworkModule. The server hands out its queued responses in order, so
 * the four enqueued answers meet the four repository calls one by one: localities, detail, a 500
 * error and a 200 answer with no body. Request paths are read back with takeRequest to check the
 * query each call sends.
 */
package com.cysanex.fid.android.service.data.repositories

import com.cysanex.fid.android.core.di.module.network.NetworkModule
import com.cysanex.fid.android.service.data.api.service.AddressManagementService
import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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

/** The drive map's address search: the localities of a typed text, then the chosen one's address and position. */
@RunWith(RobolectricTestRunner::class)
class AddressManagementRepositoryServerTest {

    private val server = MockWebServer()

    /**
     * Shuts the server down after each test so its port and threads are released.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Each call builds a new Retrofit client, but every client targets the same server, so they
     * all consume the same response queue.
     */
    private fun repository() = AddressManagementRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(NetworkModule.provideJson().asConverterFactory("application/json".toMediaType()))
            .build().create(AddressManagementService::class.java)
    )

    @Test
    fun localitiesThenDetailAndErrors() = runBlocking {
        // One locality is returned, with a matched substring at offset 0 and length 3. The
        // assertion expects it mapped to MatchSubstring(0, 3).
        server.enqueue(MockResponse().setBody("""{"data":{"localities":[{"description":"Rue de Paris, Lyon",
            "matched_substrings":{"description":[{"length":3,"offset":0}]},"public_id":"loc-1","type":"street"}]},"metadata":null}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"locality":{"description":"Rue de Paris, 69001 Lyon",
            "location":{"lat":45.76,"lng":4.83},"public_id":"loc-1","type":"street"}},"metadata":null}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"errors":[]}"""))
        server.enqueue(MockResponse().setResponseCode(200))

        val localities = repository().autocompleteLocality("Rue").getOrThrow()
        assertEquals(listOf(AutocompleteLocality("loc-1", "Rue de Paris, Lyon", listOf(AutocompleteLocality.MatchSubstring(0, 3)))), localities)
        // takeRequest waits up to 5 seconds. The path shows the typed text is sent as the input
        // query parameter.
        assertEquals("/maps/localities/autocomplete?input=Rue", server.takeRequest(5, TimeUnit.SECONDS)?.path)

        val detail = repository().getAddressDetail("loc-1").getOrThrow()
        assertEquals("Rue de Paris, 69001 Lyon", detail.formattedAddress)
        // A delta of 0.0 requires the parsed latitude to equal 45.76 exactly.
        assertEquals(45.76, detail.location.latitude, 0.0)
        assertEquals("/maps/localities/details?public_id=loc-1", server.takeRequest(5, TimeUnit.SECONDS)?.path)

        // This call meets the queued 500 response, so the result must be a failure.
        assertTrue(repository().autocompleteLocality("Rue").isFailure)
        // An answer without a body is no address.
        assertTrue(repository().getAddressDetail("loc-1").isFailure)
    }
}
