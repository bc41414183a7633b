/*
 * Tests ShoppingListRepositoryImpl, which is built on ShoppingListDataSource and a kotlinx BFF
 * products API. The data source uses a Gson service, auth headers and a TokenProvider.
 * `fetchShoppingList` lists the customer's lists with a GET on `/me`. On a 404 it POSTs a new STD
 * list and lists again, then reads the STD list's contents, and it keeps the result in
 * `shoppingListState`. Adding and removing use the STD list's id. Removal finds the item id by
 * gtin, and refetches the list when the gtin is not in the known list. Favourite products are
 * fetched through the BFF endpoint, which needs no token.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.data.datasource.ShoppingListDataSource
import com.cysanex.fid.android.data.provider.headers.ShoppingListsHeaders
import com.cysanex.fid.android.data.service.ShoppingListApiService
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.flow.single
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
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The favourites are the user's standard ("STD") shopping list; a missing list is created first. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    /**
     * The token only feeds the data source's TokenProvider; the headers always carry `access-1`
     * and `id-1`.
     */
    private fun repository(token: Token?) = ShoppingListRepositoryImpl(
        ShoppingListDataSource(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ShoppingListApiService::class.java),
            ShoppingListsHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(context),
                    AppEnvironment(context, object : AppInformationProvider {
                        override fun getApplicationId() = "com.cysanex.fid.android"
                        override fun getBuildType() = "debug"
                    }),
                    ApplicationBuildInfo(context),
                    object : AuthHeadersRepository {
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : TokenProvider {
                override suspend fun getToken(): Token? = token
            },
        ),
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
            .create(BffProductsManagementApi::class.java),
    )

    /**
     * List contents with two items. The second, with gtin `0` and label `_`, is expected to be
     * filtered out.
     */
    private val content = """{"shopping_list":{"shopping_list_id":"sl-1","label":"Favoris","shopping_list_type":"STD","number_of_items":2},
        "items":[{"item_id":"it-1","gtin":"3017620422003","label":"Pâte à tartiner"},{"item_id":"it-2","gtin":"0","label":"_"}]}"""

    @Test
    fun standardListIsCreatedReadAndChanged() = runBlocking {
        // The queue follows the repository's order of calls: list index 404, create 201, list
        // index, list contents, add 201, delete 204.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(201))
        // Two lists are returned, and the STD one (`sl-1`) is the one whose contents are read.
        server.enqueue(MockResponse().setBody("""{"number_of_shopping_lists":2,"shopping_lists":[{"shopping_list_id":"m-1","shopping_list_type":"MTB"},{"shopping_list_id":"sl-1","shopping_list_type":"STD"}]}"""))
        server.enqueue(MockResponse().setBody(content))
        server.enqueue(MockResponse().setResponseCode(201))
        server.enqueue(MockResponse().setResponseCode(204))
        val repository = repository(Token(idToken = "id-1", accessToken = "access-1"))

        val list = repository.fetchShoppingList().getOrThrow()
        // The first request is a GET on the list index. `substringBeforeLast(" ")` strips the HTTP
        // version from the request line.
        assertEquals("GET /retail/v1/mof/shopping_lists/me", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.requestLine.substringBeforeLast(" "))
        val create = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("POST", create.method)
        // The created list has the STD type.
        assertTrue(create.body.readUtf8().contains("\"shopping_list_type\":\"STD\""))
        // The third request, answered by the list index, carries the id token as a Bearer header.
        assertEquals("Bearer id-1", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.getHeader("Authorization"))
        // The contents are read by the chosen list's id.
        assertEquals("/retail/v1/mof/shopping_lists/me/sl-1", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        // the "_" placeholder item is not a product
        assertEquals(listOf(ShoppingListProduct.Synced(idInShoppingList = "it-1", gtin = "3017620422003")), list.items)
        assertEquals("Favoris", list.metadata.label)
        // The state flow holds the list returned by the latest fetch.
        assertEquals(list, repository.shoppingListState.value)

        repository.addProductToShoppingList(ShoppingListParam(Gtin("5449000000996"), "Cola", "1,5 L")).getOrThrow()
        val add = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/retail/v1/mof/shopping_lists/me/sl-1/items", add.path)
        val addBody = add.body.readUtf8()
        // The body is passed as the assertion message so a failure shows what was sent. The new
        // item must carry its gtin and the PRODUCT item type.
        assertTrue(addBody, addBody.contains("\"gtin\":\"5449000000996\"") && addBody.contains("\"item_type\":\"PRODUCT\""))

        // The gtin is matched against the fetched items, which resolves it to item id `it-1` for
        // the DELETE path.
        repository.removeProductFromShoppingList(ShoppingListParam(Gtin("3017620422003"))).getOrThrow()
        val remove = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("DELETE /retail/v1/mof/shopping_lists/me/sl-1/items/it-1", remove.requestLine.substringBeforeLast(" "))
    }

    @Test
    fun aProductAddedSinceTheLastFetchIsRemoved() = runBlocking {
        val lists = """{"number_of_shopping_lists":1,"shopping_lists":[{"shopping_list_id":"sl-1","shopping_list_type":"STD"}]}"""
        server.enqueue(MockResponse().setBody(lists))
        server.enqueue(MockResponse().setBody(content))
        server.enqueue(MockResponse().setResponseCode(201))
        // The second index and contents answer the refetch made during removal; only these
        // contents hold Cola as `it-3`.
        server.enqueue(MockResponse().setBody(lists))
        // Replacing `]}`, which closes the items array, appends the Cola item as `it-3`.
        server.enqueue(MockResponse().setBody(content.replace("]}", """,{"item_id":"it-3","gtin":"5449000000996","label":"Cola"}]}""")))
        server.enqueue(MockResponse().setResponseCode(204))
        val repository = repository(Token(idToken = "id-1", accessToken = "access-1"))

        repository.fetchShoppingList().getOrThrow()
        repository.addProductToShoppingList(ShoppingListParam(Gtin("5449000000996"), "Cola", "1,5 L")).getOrThrow()
        repository.removeProductFromShoppingList(ShoppingListParam(Gtin("5449000000996"))).getOrThrow()

        // Six requests: fetch (2), add (1), refetch during removal (2) and the delete (1).
        assertEquals(6, server.requestCount)
        // The first five requests are skipped to reach the delete.
        repeat(5) { server.takeRequest() }
        assertEquals("DELETE /retail/v1/mof/shopping_lists/me/sl-1/items/it-3", server.takeRequest().requestLine.substringBeforeLast(" "))
    }

    @Test
    fun aListStillMissingAfterItsCreationIsNotCreatedAgain() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(201))
        server.enqueue(MockResponse().setResponseCode(404))

        assertTrue(repository(Token(idToken = "id-1", accessToken = "access-1")).fetchShoppingList().isFailure)
        // Index, create and a second index, with no second create after it.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun failuresAreReported() = runBlocking {
        // A 500 on the list index is a failed Result. The signed-out call below fails before
        // sending any request.
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(repository(Token(idToken = "id-1", accessToken = "access-1")).fetchShoppingList().isFailure)
        // Without a token the failure carries RequireSignInThrowable inside the Result rather than
        // being thrown.
        assertTrue(repository(null).fetchShoppingList().exceptionOrNull() is RequireSignInThrowable)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun favoriteProductsAreAskedByGtinsAndUnreadableOnesDropped() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"product":{"gtin":"3560070","title":"Lait"}},{"product":{"gtin":"3560071"}},{"product":null}]}"""))

        // A null token is used on purpose: this BFF call does not go through the TokenProvider.
        // `single()` takes the flow's one emission.
        val products = repository(null).getFavoriteProducts(listOf("0261-150-6"), listOf(Gtin("3560070"), Gtin("3560071")), "1A").single()

        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("POST /products/gtins", request.requestLine.substringBeforeLast(" "))
        // Store services, gtins and the availability slot are sent as given. `size` is the string
        // `2` here, with two gtins asked.
        assertEquals("""{"store_services":["0261-150-6"],"size":"2","availability_slot":"1A","gtins":["3560070","3560071"]}""", request.body.readUtf8())
        // The product without a title and the null product are both missing from the result.
        assertEquals(listOf("3560070"), products.map { it.gtin.value })
    }
}
