/*
 * Tests DQEAddressesRepositoryImpl over a Retrofit service pointed at a MockWebServer, with no
 * Android runtime needed. Autocomplete suggestions and the details check each send a GET to a maps
 * path and map the answer's data list into domain objects. The tests check the query each call
 * builds and the fields taken from the answer. An answer with errors under errors.dqe, even at
 * status 200, and an HTTP 500 are both expected to come back as a Result failing with
 * DQEAddressThrowable.
 */
package com.cysanex.fid.android.account.data.repositories.implementation

import com.cysanex.fid.android.account.data.service.BffDQEAddressesApiService
import com.cysanex.fid.android.account.io.DQEAddressThrowable
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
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

/** The BFF's DQE address service: suggestions while typing, the check of a whole address, and its refusals. */
class DQEAddressesRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Each call builds a new repository on the same server, so queued answers are consumed in call
     * order even across repositories.
     */
    private fun repository() = DQEAddressesRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(BffDQEAddressesApiService::class.java)
    )

    @Test
    fun suggestionsForTheTypedAddressComeWithTheirLabelAndInput() = runBlocking {
        // The label holds the street line and the postcode and city, separated by |. input echoes
        // the typed text.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"addresses":[{"label":"12 RUE DE LA PAIX|75002 PARIS","number":"12","street_type":"RUE","input":"12 rue de la p",
                "country":"FRA","street":"DE LA PAIX","postal_code":"75002","city":"PARIS","local_place":null,"sub_locality":null}]},"errors":null}"""
            )
        )

        val suggestions = repository().getSuggestions("12 rue de la p").getOrThrow()

        // The typed text goes into the input query with its spaces percent-encoded as %20.
        assertEquals("/maps/addresses/autocomplete?input=12%20rue%20de%20la%20p", server.takeRequest().path)
        val suggestion = suggestions.single()
        // address is expected as the street line alone, and enterAddress as the text the user
        // typed.
        assertEquals("12 RUE DE LA PAIX", suggestion.address)
        assertEquals("12 rue de la p", suggestion.enterAddress)
        assertEquals("75002" to "PARIS", suggestion.postalCode to suggestion.city)
    }

    @Test
    fun theCheckSendsTheStreetNumberApartAndReturnsTheMatchesWithTheirPosition() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"details":[{"latitude":"48.86","longitude":"2.33","city":"PARIS","address":"12 RUE DE LA PAIX","number":"12",
                "street":"DE LA PAIX","street_type":"RUE","postal_code":"75002","local_place":null,"cedex":null,"country":"FRA",
                "is_approximate_address":false,"is_valid_address":true}]},"errors":null}"""
            )
        )

        val matches = repository().verifyAddress(
            Address(address1 = "12 rue de la Paix", postcode = "75002", city = "Paris", category = AddressCategory.DELIVERY)
        ).getOrThrow()

        val request = server.takeRequest().requestUrl!!
        assertEquals("/maps/addresses/details", request.encodedPath)
        // The leading 12 is split off address1 into number, leaving street as "rue de la Paix".
        // City and postcode are sent as given, with their case unchanged.
        assertEquals(listOf("Paris", "75002", "rue de la Paix", "12"), listOf("city", "postal_code", "street", "number").map { request.queryParameter(it) })
        // latitude and longitude arrive as strings and come back as doubles.
        assertEquals(listOf(Triple("12 RUE DE LA PAIX", 48.86, 2.33)), matches.map { Triple(it.address, it.latitude, it.longitude) })
    }

    @Test
    fun anAnswerWithDqeErrorsOrAnHttpErrorIsADqeAddressError() = runBlocking {
        // Status 200, but data is null and errors holds a dqe list, so the answer counts as a
        // refusal.
        server.enqueue(
            MockResponse().setBody(
                """{"data":null,"errors":{"dqe":[{"code":"DQE01","reason":"unknown address","service":"dqe"}]}}"""
            )
        )
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        // The queued answers are served in order: the refusal goes to the suggestions call, the
        // 500 to the check below.
        val refused = repository().getSuggestions("nowhere at all").exceptionOrNull()
        val failed = repository().verifyAddress(Address(address1 = "rue X", category = AddressCategory.DELIVERY)).exceptionOrNull()

        // Both paths end in the same throwable type.
        assertTrue(refused is DQEAddressThrowable)
        assertTrue(failed is DQEAddressThrowable)
    }
}
