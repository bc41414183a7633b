/*
 * Registers DeEnvelopingConverterFactory ahead of Gson on a plain Retrofit and serves the same
 * envelope to two methods of one service. Only the method carrying EnvelopePayload should get just
 * the named field; the other gets the whole body, read by Gson.
 */
package com.cysanex.fid.android.shared.network.converters

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** A method marked with its envelope's field gets that field; other methods get the whole answer. */
class DeEnvelopingConverterFactoryTest {

    data class Catalog(val id: String)

    /**
     * The field is named exactly as in the JSON, because Gson matches fields by name.
     */
    data class Catalogs(val merged_catalogs: List<Catalog>)

    interface CatalogService {
        @EnvelopePayload("merged_catalogs")
        @GET("category_trees")
        fun catalogs(): Call<List<Catalog>>

        @GET("category_trees")
        fun envelope(): Call<Catalogs>
    }

    private val server = MockWebServer()
    /**
     * Retrofit asks converter factories in the order they are added, so this factory must come
     * before Gson to handle the annotated method.
     */
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(DeEnvelopingConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CatalogService::class.java)

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun envelopeFieldIsReadForMarkedMethodsOnly() {
        // Gson ignores the extra total field in both reads.
        val body = """{"merged_catalogs":[{"id":"drive"},{"id":"market"}],"total":2}"""
        // One identical answer for each of the two calls, served in call order.
        server.enqueue(MockResponse().setBody(body))
        server.enqueue(MockResponse().setBody(body))

        assertEquals(listOf(Catalog("drive"), Catalog("market")), service.catalogs().execute().body())
        assertEquals(Catalogs(listOf(Catalog("drive"), Catalog("market"))), service.envelope().execute().body())
    }
}
