/*
 * Drives the store map view model against a MockWebServer through the real repository, data
 * sources and use cases, so each test checks both the HTTP requests the view model sends and the
 * state and events it exposes. viewModel() points one Retrofit client at the server and stubs only
 * the collaborators a search does not use. Each test queues the server's answers first, starts
 * collecting events, calls fetchStorePoints and waits in await, which pumps the Robolectric main
 * looper until an event arrives. The favourite saved by onStoreSelected is read back through a new
 * PhysicalStoreDataStore on the same application context.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.location.Location
import com.cysanex.fid.android.domain.interactors.location.ObserveUserLocationUseCase
import com.cysanex.fid.android.domain.interactors.physicalstore.FindNearestStoreUseCaseImpl
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetScanlibDataRemoteConfigUseCase
import com.cysanex.fid.android.service.data.api.datasource.FacilityDataSource
import com.cysanex.fid.android.service.data.api.datasource.StoreFacilityDataSource
import com.cysanex.fid.android.service.data.api.service.FacilityService
import com.cysanex.fid.android.service.data.api.service.StoreFacilityService
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.StoreFacilityRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.GetBffFacilityDetailsByAnabelKeyUseCaseImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceFetchPhysicalStoresUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceSetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.feature.physicalstore.analytics.PhysicalStoreAnalytics
import com.cysanex.fid.android.shared.feature.physicalstore.model.Event
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowLooper

/** The store locator: the stores around a point come from the facilities API, and the chosen one becomes the favourite store. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and its own
     * queue of answers; stopServer shuts it down after each one.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Three stores under a data array: 0261 at distance 1.5, 0300 at 9.0, and 0400 with banner
     * STATION and no distance. The tests expect 0400 to be dropped and 0261 to be selected first.
     * The first two tests use this same body as the search answer.
     */
    private val storesJson = """
        {"data": [
          {"id": "0261", "name": "Carrefour Lille", "banner": "CARREFOUR", "anabel_key": "0261", "distance": 1.5,
           "address": {"address1": "1 rue du Port", "city": "Lille", "postcode": "59000",
                       "coordinates": {"latitude": 50.62, "longitude": 3.05}}},
          {"id": "0300", "name": "Market Roubaix", "banner": "MARKET", "anabel_key": "0300", "distance": 9.0,
           "address": {"city": "Roubaix", "coordinates": {"latitude": 50.69, "longitude": 3.18}}},
          {"id": "0400", "name": "Station", "banner": "STATION", "anabel_key": "0400",
           "address": {"city": "Lomme", "coordinates": {"latitude": 50.64, "longitude": 2.98}}}
        ]}
    """.trimIndent()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a JDK dynamic proxy for interface T in which every method returns null, so T must be
     * an interface; a method with a primitive return type would fail when null is unboxed. Here it
     * makes the analytics calls do nothing.
     */
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Each call builds new instances. Tests share nothing but the app's stored data, and the
     * search, details and favourite use cases are the production ones.
     */
    private fun viewModel(): PhysicalStoreMapViewModel {
        // The base URL is the server's root, so the paths asserted in the tests are exactly the
        // paths the services add to it.
        val retrofit = GenericNetworkService.Builder(context)
            .baseUrl(server.url("/").toString())
            .addGsonConverterFactory()
            .build()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Both data sources use the one Retrofit client, so list and details requests land on the
        // same server queue in call order. Work the repository launches in the Unconfined scope
        // starts at once on the calling thread.
        val facilities = StoreFacilityRepositoryImpl(
            StoreFacilityDataSource(environment, retrofit.create(StoreFacilityService::class.java)),
            FacilityDataSource(retrofit.create(FacilityService::class.java)),
            CoroutineScope(Dispatchers.Unconfined),
        )
        return PhysicalStoreMapViewModel(
            noOp<PhysicalStoreAnalytics>(),
            ServiceFetchPhysicalStoresUseCase(facilities),
            object : GetScanlibDataRemoteConfigUseCase {
                // Throws instead of answering, because the store search is expected never to call
                // it.
                override suspend fun invoke(): Result<List<String>> = error("not asked on the store search")
            },
            object : ObserveUserLocationUseCase {
                // No user position ever arrives, so only the coordinates passed to
                // fetchStorePoints drive the search.
                override fun invoke(): Flow<Location> = emptyFlow()
            },
            GetBffFacilityDetailsByAnabelKeyUseCaseImpl(facilities),
            ServiceSetFavoritePhysicalStoreUseCase(
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(context)),
                ServiceSelectionRepositoryImpl(ServiceDataStore(context)),
            ),
            FindNearestStoreUseCaseImpl(),
        )
    }

    /** Runs the main looper until [read] gives a value: the view model's calls resume on it once the server answers. */
    private fun <T : Any> await(read: () -> T?): T {
        // Polls for at most 5 seconds. Each round runs the work posted to the main looper, then
        // reads, then sleeps 10 ms so OkHttp's and the server's threads can progress. A null read
        // means the value is not there yet.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(10)
        }
        // Reached only after the deadline, so the test fails with this error instead of hanging.
        error("nothing came")
    }

    /**
     * Collects on Main.immediate, so collection starts at once on the calling main thread. It must
     * be called before fetchStorePoints so that no event sent afterwards is missed; events are
     * appended to the returned list in order.
     */
    private fun PhysicalStoreMapViewModel.collectEvents(): MutableList<Event> {
        val events = mutableListOf<Event>()
        CoroutineScope(Dispatchers.Main.immediate).launch { this@collectEvents.events.collect { events += it } }
        return events
    }

    @Test
    fun storesFoundAroundASearchAreListedAndTheChosenOneIsKeptAsFavourite() {
        // Queued before the view model exists, so its first request, the search, gets the
        // three-store body.
        server.enqueue(MockResponse().setBody(storesJson))
        val viewModel = viewModel()
        val events = viewModel.collectEvents()

        viewModel.fetchStorePoints(50.63, 3.06, true, PhysicalStoreMapType.SEARCH)
        // A first event of any other type fails the test here with a ClassCastException.
        val centred = await { events.firstOrNull() } as Event.CenterOnStores

        // The request was recorded before the event came, so takeRequest returns it without
        // waiting.
        val asked = server.takeRequest()
        assertEquals("/retail/v2/mof/facilities_geolocation/facilities", asked.requestUrl?.encodedPath)
        assertEquals("50.63", asked.requestUrl?.queryParameter("latitude"))
        assertEquals("3.06", asked.requestUrl?.queryParameter("longitude"))
        assertEquals(listOf("0261", "0300"), centred.stores.map { it.store.id })
        // The search lists only the stores of the accepted banners, and first points at the nearest one.
        assertEquals(listOf("0261", "0300"), viewModel.storePoints.value.map { it.store.id })
        assertEquals("0261", viewModel.selectedStoreFlow.value?.store?.id)

        // The details answer for 0300, wrapped under DetailedFacility, with a phone number and no
        // distance.
        server.enqueue(
            MockResponse().setBody(
                """{"DetailedFacility": {"id": "0300", "name": "Market Roubaix", "banner": "MARKET", "anabel_key": "0300",
                   "phone_number": "0320000000", "address": {"city": "Roubaix"}}}""",
            ),
        )
        // Index 1 is store 0300. Selecting it sends the details request and saves the favourite.
        viewModel.onStoreSelected(viewModel.storePoints.value[1], PhysicalStoreMapType.SEARCH)

        // StoreSet comes second, after CenterOnStores.
        assertEquals(Event.StoreSet, await { events.getOrNull(1) })
        // 0300 is both the id and the anabel_key here.
        assertEquals("/retail/v2/mof/facilities_geolocation/facilities/0300", server.takeRequest().requestUrl?.encodedPath)
        // Reads the saved favourite through a new repository on the same context; runBlocking
        // waits on the test thread.
        val favourite = runBlocking { PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(context)).getPhysicalStore().getOrThrow() }
        assertEquals("0300", favourite.anabelKey)
        assertEquals("0320000000", favourite.phoneNumber)
        // The details answer has no distance: the one from the list is kept.
        assertEquals(9.0, favourite.distance, 0.0)
    }

    @Test
    fun aSearchRightByAStoreOfAnotherBannerFirstPointsAtTheNearestListedStore() {
        server.enqueue(MockResponse().setBody(storesJson))
        val viewModel = viewModel()
        val events = viewModel.collectEvents()

        // Searched at the Lomme station itself: it is fetched, but its banner keeps it off the map.
        viewModel.fetchStorePoints(50.64, 2.98, true, PhysicalStoreMapType.SEARCH)
        // Only waits for the first event, whose content is not checked.
        await { events.firstOrNull() }

        // 0400 lies exactly at the search point (50.64, 2.98), yet 0261 is selected.
        assertEquals("0261", viewModel.selectedStoreFlow.value?.store?.id)
    }

    @Test
    fun aFailedSearchKeepsTheListedStoresAndTellsTheScreen() {
        // A 500 with no body answers the search.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        val events = viewModel.collectEvents()

        viewModel.fetchStorePoints(50.63, 3.06, true, PhysicalStoreMapType.SEARCH)

        // DataFetchError is the first event, so no CenterOnStores comes before it.
        assertEquals(Event.DataFetchError, await { events.firstOrNull() })
        // No search has succeeded before this one, so there are no listed stores to keep.
        assertTrue(viewModel.storePoints.value.isEmpty())
    }
}
