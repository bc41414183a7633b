/*
 * Exercises AppGetShoppingListUseCase over the real ShoppingListRepositoryImpl, wired to a
 * MockWebServer through two Retrofit clients with fixed auth headers and token. One client uses
 * Gson for the shopping-list service and the other uses kotlinx serialization for the products
 * API. Each full fetch consumes two responses, the lists index and then the list itself, so the
 * server's request count shows whether a call went to the network. A single use case instance goes
 * through OFFLINE, OFFLINE again and ONLINE, relying on the list the repository holds between
 * calls.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.data.datasource.ShoppingListDataSource
import com.cysanex.fid.android.data.provider.headers.ShoppingListsHeaders
import com.cysanex.fid.android.data.repositories.ShoppingListRepositoryImpl
import com.cysanex.fid.android.data.service.ShoppingListApiService
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The favourites list as the screens ask for it: OFFLINE reads the list already fetched and asks the server only
 * when none is held; ONLINE always asks it again.
 */
@RunWith(RobolectricTestRunner::class)
class AppGetShoppingListUseCaseTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets its own server;
     * stopServer shuts it down afterwards.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Both Retrofit clients point at the same mock server, so queued responses are consumed
     * strictly in request order, whichever client sends the request.
     */
    private fun repository() = ShoppingListRepositoryImpl(
        ShoppingListDataSource(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ShoppingListApiService::class.java),
            ShoppingListsHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(context),
                    AppEnvironment(context, object : AppInformationProvider {
                        // A fixed app identity so that the environment and header builder can be
                        // constructed; these values are never asserted.
                        override fun getApplicationId() = "com.cysanex.fid.android"
                        override fun getBuildType() = "debug"
                    }),
                    ApplicationBuildInfo(context),
                    object : AuthHeadersRepository {
                        // Fixed tokens so headers can be built without a real session; the test
                        // does not inspect the headers that are sent.
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : TokenProvider {
                // A non-null token, so the data source always has credentials to send.
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
        ),
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
            .create(BffProductsManagementApi::class.java),
    )

    /**
     * Queues exactly the two responses one full fetch consumes: an index naming the single list
     * sl-1, then that list holding one item with the given gtin. Responses are served in queue
     * order, so queuing twice before fetching would pair the wrong bodies.
     */
    private fun enqueueList(gtin: String) {
        server.enqueue(MockResponse().setBody("""{"number_of_shopping_lists":1,"shopping_lists":[{"shopping_list_id":"sl-1","shopping_list_type":"STD"}]}"""))
        server.enqueue(
            MockResponse().setBody(
                """{"shopping_list":{"shopping_list_id":"sl-1","label":"Favoris","shopping_list_type":"STD","number_of_items":1},
                   "items":[{"item_id":"it-1","gtin":"$gtin","label":"_x"}]}"""
            )
        )
    }

    @Test
    fun offlineReadsTheHeldListAndOnlineAsksAgain() = runBlocking {
        val useCase = AppGetShoppingListUseCase(repository())

        enqueueList("3017620422003")
        // No list is held yet, so OFFLINE goes to the server and uses both queued responses, which
        // is why the count is 2.
        val first = useCase(RequestType.OFFLINE).getOrThrow()
        assertEquals(listOf("3017620422003"), first.items.map { it.gtin })
        assertEquals(2, server.requestCount)

        // assertSame rather than assertEquals: the second OFFLINE call must hand back the very
        // object already held, and the unchanged count of 2 shows no request was made.
        assertSame(first, useCase(RequestType.OFFLINE).getOrThrow())
        assertEquals(2, server.requestCount)

        // A different gtin in the new responses shows that the ONLINE answer was read from the
        // server and not from the held list.
        enqueueList("5449000000996")
        assertEquals(listOf("5449000000996"), useCase(RequestType.ONLINE).getOrThrow().items.map { it.gtin })
        // The fresh fetch adds two requests: 2 + 2 = 4.
        assertEquals(4, server.requestCount)
    }
}
