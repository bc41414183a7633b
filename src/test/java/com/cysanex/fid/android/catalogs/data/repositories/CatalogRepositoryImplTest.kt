/*
 * Checks that the store catalogue use case turns one store response into the list the store page
 * shows. The chain under test is the real use cases, repository and remote data source, over a
 * Retrofit client pointed at a local MockWebServer. Each test queues one canned response and calls
 * the use case with a store id. It then checks the request the server recorded and the Result
 * returned. The server is shut down after every test.
 */
package com.cysanex.fid.android.catalogs.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogsRemoteDataBffSource
import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService
import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsCategoriesCache
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsLocalDataSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsProductDetailCache
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsListUseCase
import com.cysanex.fid.android.domain.interactors.catalog.GetTrendingAndUpcomingCatalogsUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The store's catalogues, as the store page lists them: asked of the catalogue service through the catalogue repository. */
@RunWith(RobolectricTestRunner::class)
class CatalogRepositoryImplTest {

    /**
     * JUnit builds a new test instance for each test method, so each test has its own server,
     * response queue and recorded requests.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds the whole chain from the use case down to HTTP on each call, so tests share nothing
     * but the server. The token provider and the anniversary-fields use case are stubbed to answer
     * null.
     */
    private fun storeCatalogues(): GetTrendingAndUpcomingCatalogsUseCase {
        // The base URL is the server root, so every service path is sent to the mock server, and
        // Gson parses the bodies.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val remote = CatalogsRemoteDataBffSource(
            productsBffApiService = retrofit.create(BffProductsManagementApi::class.java),
            storeManagementApi = retrofit.create(CatalogBffStoreManagementApiService::class.java),
            api = retrofit.create(BffProductsManagementApi::class.java),
            getCrfAnniversaryFieldsUseCase = object : GetCrfAnniversaryFieldsUseCase {
                override suspend fun invoke() = null
            },
            catalogApiService = retrofit.create(CatalogApiService::class.java),
            errorReporter = ParsingErrorReporter(),
            tokenProvider = object : TokenProvider {
                override suspend fun getToken(): Token? = null
            },
        )
        // The local source gets the Robolectric application as its context and new, empty caches.
        val local = CatalogsLocalDataSource(RuntimeEnvironment.getApplication(), CatalogsCategoriesCache(), CatalogsProductDetailCache())
        return GetTrendingAndUpcomingCatalogsUseCase(CatalogsGetCatalogsListUseCase(CatalogRepositoryImpl(remote, local)))
    }

    @Test
    fun theStoreListsItsUpcomingThenItsTrendingCataloguesWithoutTheMagazines() = runBlocking {
        // One trending, one upcoming and one magazine entry. Only the trending one has full
        // fields, and the upcoming one carries a store_format value that no format matches.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{
                "trending_catalogs":[{"id":"T1","name":"Foire aux vins","cover_url":"https://img/T1","designation":"Vins","store_format":"hyper",
                  "start_validity_date":"2024-09-03","end_validity_date":"2024-09-16","has_local_content":true,"animated_catalog_url":"https://anim/T1"}],
                "upcoming_catalogs":[{"id":"U1","name":"Rentrée","store_format":"unknown-format"}],
                "magazines":[{"id":"M1","name":"Le mag"}]},"metadata":null}"""
            )
        )

        // The use case is called through invoke. getOrThrow makes a failed Result fail the test
        // with the wrapped exception.
        val catalogues = storeCatalogues()("0261-294-6").getOrThrow()

        // The store id goes into the path unchanged.
        assertEquals("/stores/0261-294-6", server.takeRequest().path)
        // The expected order is upcoming first, then trending, and magazine M1 is expected to be
        // left out.
        assertEquals(listOf("U1" to CatalogsType.UPCOMING, "T1" to CatalogsType.TRENDING), catalogues.map { it.catalogId to it.catalogType })
        val trending = catalogues[1]
        assertEquals(listOf("Foire aux vins", "https://img/T1", "Vins", "2024-09-03", "2024-09-16", "https://anim/T1"),
            listOf(trending.catalogName, trending.imageUrl, trending.designation, trending.formatedStartDate, trending.formatedEndDate, trending.animatedCatalogUrl))
        // "unknown-format" is expected to become UNKNOWN and "hyper" to become HYPER.
        assertEquals(listOf(CatalogStoreFormat.UNKNOWN, CatalogStoreFormat.HYPER), catalogues.map { it.storeFormat })
        // has_local_content true is kept, and hasPersonalizedContent, absent from the body, is
        // expected to come out false.
        assertEquals(true to false, trending.hasLocalContent to trending.hasPersonalizedContent)
    }

    @Test
    fun aRefusalOfTheCatalogueServiceIsAFailure() = runBlocking {
        // A 500 status must come back as a failed Result and not as an exception thrown out of the
        // call.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        assertTrue(storeCatalogues()("0261-294-6").isFailure)
    }
}
