/*
 * Builds ServiceSetCitrusStore8000UseCase from stubs for the remote feature flag, the remote
 * password and the basket loader. It also uses a real facility lookup by anabel key against a
 * MockWebServer and real selection and favourite-store repositories stored in DataStores. The
 * right password with the feature on leads to one request for the store, a new current selection,
 * an unchanged favourite and one basket switch. A wrong password or the feature off must send no
 * request and switch no basket.
 */
package com.cysanex.fid.android.service.domain.interactors

import account.password.VerifyPasswordUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import app.remoteconfig.RemoteConfigStringUseCase
import com.cysanex.fid.android.domain.exceptions.IncorrectPasswordException
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.data.api.datasource.FacilityDataSource
import com.cysanex.fid.android.service.data.api.datasource.StoreFacilityDataSource
import com.cysanex.fid.android.service.data.api.service.FacilityService
import com.cysanex.fid.android.service.data.api.service.StoreFacilityService
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.StoreFacilityRepositoryImpl
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The drive map's password (VerifyPasswordUseCase): with the feature on and the remote password
 * given, store 8000 (anabel key 2241) is read from the facilities API and becomes the selection
 * (a favourite store already kept stays), and the basket moves to its first service.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceSetCitrusStore8000UseCaseTest {

    /**
     * The server is started in start() and shut down in stop(), around each test.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Collects every FacilityServiceId the basket loader receives, in order.
     */
    private val switchedTo = mutableListOf<FacilityServiceId>()
    /**
     * The flag stub reads this on each call, so changing it mid-test affects later calls.
     */
    private var featureEnabled = true

    /**
     * Store 8000 has anabel key 2241 and lists service 310 before service 294. The test expects
     * 310, the first one, to be chosen.
     */
    private val store8000Json = """
        {"DetailedFacility": {"id": "8000", "name": "Magasin 8000", "anabel_key": "2241",
          "store_services": [
            {"id": "310", "facility_service_id": "2241-310-1", "status": "OPEN"},
            {"id": "294", "facility_service_id": "2241-294-1", "status": "OPEN"}
          ]}}
    """.trimIndent()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    /**
     * Builds a new graph on each call. All graphs share the same context, so they share the stored
     * selection and favourite.
     */
    private fun useCase(): VerifyPasswordUseCase {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val facilities = StoreFacilityRepositoryImpl(
            StoreFacilityDataSource(environment, retrofit.create(StoreFacilityService::class.java)),
            FacilityDataSource(retrofit.create(FacilityService::class.java)),
            CoroutineScope(Dispatchers.Unconfined),
        )
        val remoteFlag = object : RemoteConfigEnabledUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(featureEnabled)
        }
        // Answers citrus only for the SetCitrusStorePassword tag. Any other tag fails with
        // IllegalArgumentException.
        val remotePassword = object : RemoteConfigStringUseCase {
            override suspend fun invoke(params: RemoteConfigStringUseCase.RemoteConfigStringParams) =
                if (params.tag == RemoteConfigTag.SetCitrusStorePassword) Result.success("citrus") else Result.failure(IllegalArgumentException())
        }
        val basketSwitch = object : FacilityServiceBasketLoader {
            // Records the id and returns an empty Basket, so each switch shows up in switchedTo.
            override suspend fun invoke(params: FacilityServiceId): Result<Basket> = Result.success(Basket()).also { switchedTo += params }
        }
        return ServiceSetCitrusStore8000UseCase(
            remoteFlag,
            remotePassword,
            ServiceGetFacilityDetailsByAnabelKeyUseCase(facilities),
            ServiceSetServiceSelectionUseCase(
                ServiceSelectionRepositoryImpl(ServiceDataStore(context)),
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(context)),
            ),
            basketSwitch,
        )
    }

    @Test
    fun theRightPasswordSelectsStore8000AndMovesTheBasketThere() = runBlocking {
        // Queues a single response for the single store request expected.
        server.enqueue(MockResponse().setBody(store8000Json))
        // The DataStores live as long as the test process: a favourite store is kept first, so the
        // selection must leave it as it is.
        val favourites = PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(context))
        // A favourite store, 0261, is stored before the use case runs, so the test can check it is
        // left alone.
        favourites.setPhysicalStore(Store(id = "0261", anabelKey = "0261"))

        assertTrue(useCase()(VerifyPasswordUseCase.Params("citrus")).isSuccess)

        // The store is asked for by its anabel key, 2241, not by its id, 8000.
        assertEquals("/retail/v2/mof/facilities_geolocation/facilities/2241", server.takeRequest().path)
        // Read back through a new repository instance, so the selection must have been written to
        // the DataStore.
        val selection = ServiceSelectionRepositoryImpl(ServiceDataStore(context)).getServiceSelection()
        assertEquals("8000", selection.storeValue?.id)
        assertEquals("310", selection.storeServiceValue?.id)
        assertEquals("0261", favourites.getPhysicalStore().getOrThrow().id)
        // The basket is switched once, with the service id 310 rather than its facility_service_id
        // 2241-310-1.
        assertEquals(listOf(FacilityServiceId("310")), switchedTo)
    }

    @Test
    fun aWrongPasswordOrTheFeatureOffAsksNothingAndChangesNothing() = runBlocking {
        val wrong = useCase()(VerifyPasswordUseCase.Params("lemon"))
        // The password lemon does not match citrus. The failure must be the
        // IncorrectPasswordException.INSTANCE object itself.
        assertSame(IncorrectPasswordException.INSTANCE, wrong.exceptionOrNull())

        featureEnabled = false
        // With the flag off, even the right password fails.
        assertTrue(useCase()(VerifyPasswordUseCase.Params("citrus")).isFailure)

        // No response is queued in this test. A request count of 0 shows that neither call reached
        // the facilities API.
        assertEquals(0, server.requestCount)
        assertTrue(switchedTo.isEmpty())
    }
}
