/*
 * Runs CheckoutCheckDeliveryEligibilityUseCase over real Retrofit services, repositories and
 * DataStores aimed at a MockWebServer, with stubs only for the account, the current selection,
 * store services and the basket switch. The dispatcher answers the eligibility path from the
 * mutable eligibility body and the facility 0300 path with a detailed facility. Every request path
 * is recorded in asked and every basket switch in switchedTo, so tests assert both what was
 * fetched and what moved. The persisted selection is read back through a fresh
 * ServiceSelectionRepositoryImpl on the same context.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.core.io.CheckStoreEligibilityThrowable
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.store.CheckStoreEligibilityUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.service.data.api.datasource.FacilityDataSource
import com.cysanex.fid.android.service.data.api.datasource.StoreFacilityDataSource
import com.cysanex.fid.android.service.data.api.service.FacilityService
import com.cysanex.fid.android.service.data.api.service.StoreFacilityService
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.StoreFacilityRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceGetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceSetServiceSelectionUseCase
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import domain.usecases.GetStoreServices
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/**
 * Checkout step 1's delivery check: the stores API says whether the selected store delivers the customer's
 * address; when it does not, its fallback service becomes the selection (read from the facilities API) and
 * the basket moves to it; without a fallback or without a located address the check fails.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutCheckDeliveryEligibilityUseCaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private val asked = mutableListOf<String>()
    private val switchedTo = mutableListOf<FacilityServiceId>()
    /**
     * The dispatcher reads this when each request arrives, so a test can change the answer between
     * use case calls.
     */
    private var eligibility = """{"eligibility":false}"""

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath leaves out any query, so only the path is matched and recorded.
                val path = request.requestUrl!!.encodedPath
                asked += path
                return when {
                    // The eligibility body is nested inside a data object. For example,
                    // {"eligibility":false} is served as
                    // {"data":{"eligibility":{"eligibility":false}}}.
                    path == "/0261/eligibility" -> MockResponse().setBody("""{"data":{"eligibility":$eligibility}}""")
                    // Matched by suffix, so the prefix of the facility lookup's path does not
                    // matter here. The facility lists one open store service whose id equals the
                    // fallback id used below.
                    path.endsWith("/facilities/0300") -> MockResponse().setBody(
                        """{"DetailedFacility": {"id": "0300", "name": "Magasin 0300", "anabel_key": "0300",
                        "store_services": [{"id": "151", "facility_service_id": "0300-151-2", "status": "OPEN"}]}}"""
                    )
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Builds a fresh use case on each call; when address is not null, it is the account's only
     * address.
     */
    private fun useCase(address: Address?): CheckoutCheckDeliveryEligibilityUseCase {
        // Lenient parsing: unknown fields are skipped and missing nullable fields decode as null.
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        // A second, Gson-based client against the same server serves the facility services.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // A dynamic proxy whose every method returns null; the object below delegates to it and
        // overrides only fetchUserInfo.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, _, _ -> null } as AccountRepository
        val account = object : AccountRepository by unused {
            // listOfNotNull turns a null address into an empty address list.
            override suspend fun fetchUserInfo() = Result.success(AccountInfo(listAddress = listOfNotNull(address)))
        }
        // The current selection is store 0261 with service 0261-150-6, the same store the tests
        // pass in.
        val selected = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(
                ServiceSelection(Store(id = "0261", anabelKey = "0261"), StoreService(id = "150", facilityServiceId = "0261-150-6"))
            )
        }
        return CheckoutCheckDeliveryEligibilityUseCase(
            CheckStoreEligibilityUseCase(bff.create(BffStoresManagementApi::class.java), account, selected),
            object : GetStoreServices {
                // Answers with a failure whenever it is called.
                override suspend fun invoke(param: GetStoreServices.Param) = Result.failure<ServiceSelection>(IllegalStateException("not asked"))
            },
            ServiceGetFacilityDetailsByAnabelKeyUseCase(
                StoreFacilityRepositoryImpl(
                    StoreFacilityDataSource(environment, retrofit.create(StoreFacilityService::class.java)),
                    FacilityDataSource(retrofit.create(FacilityService::class.java)),
                    CoroutineScope(Dispatchers.Unconfined),
                )
            ),
            ServiceSetServiceSelectionUseCase(
                ServiceSelectionRepositoryImpl(ServiceDataStore(context)),
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(context)),
            ),
            object : SwitchFacilityServiceInBasketUseCase {
                // Records each switch and answers success with an empty basket.
                override suspend fun invoke(param: FacilityServiceId) = Result.success(Basket()).also { switchedTo += param }
            },
        )
    }

    /**
     * A preferred delivery address with non-zero coordinates.
     */
    private val home = Address(category = AddressCategory.DELIVERY, preference = true, latitude = 48.87, longitude = 2.33)

    @Test
    fun anUndeliveredAddressMovesTheSelectionAndTheBasketToTheFallbackService() = runBlocking {
        // An eligible store: only the eligibility path is asked, and no basket switch happens.
        eligibility = """{"eligibility":true}"""
        assertTrue(useCase(home)("0261").isSuccess)
        assertEquals(listOf("/0261/eligibility"), asked)
        assertTrue(switchedTo.isEmpty())

        // Not eligible, with a fallback: the facility is then fetched, saved as the selection, and
        // the basket is switched to the fallback id.
        eligibility = """{"eligibility":false,"fallback":{"facility_service_id":"0300-151-2"}}"""
        assertTrue(useCase(home)("0261").isSuccess)

        // asked still holds the first call's paths; last() picks the facility lookup, which comes
        // after the second eligibility request.
        assertEquals("/retail/v2/mof/facilities_geolocation/facilities/0300", asked.last())
        // A new repository on the same context sees what ServiceSetServiceSelectionUseCase
        // persisted.
        val selection = ServiceSelectionRepositoryImpl(ServiceDataStore(context)).getServiceSelection()
        assertEquals("0300", selection.storeValue?.id)
        assertEquals("0300-151-2", selection.storeServiceValue?.facilityServiceId)
        assertEquals(listOf(FacilityServiceId("0300-151-2")), switchedTo)
    }

    @Test
    fun noFallbackOrNoLocatedAddressFailsTheCheckAndMovesNothing() = runBlocking {
        // Not eligible and without a fallback, the check fails with
        // CheckStoreEligibilityThrowable.
        eligibility = """{"eligibility":false}"""
        assertTrue(useCase(home)("0261").exceptionOrNull() is CheckStoreEligibilityThrowable)

        // Cleared so that the later asserts see only requests made by the address cases.
        asked.clear()
        // With a latitude of 0.0 the check fails before any request is sent, as the empty asked
        // list below shows.
        val unlocated = home.copy(latitude = 0.0)
        assertTrue(useCase(unlocated)("0261").exceptionOrNull() is CheckStoreEligibilityThrowable)
        // Having no address at all fails the same way.
        assertTrue(useCase(null)("0261").exceptionOrNull() is CheckStoreEligibilityThrowable)
        assertTrue(asked.isEmpty())
        assertTrue(switchedTo.isEmpty())
    }
}
