/*
 * Runs FetchDriveUseCase over the real StoreFacilityRepositoryImpl, whose store facility data
 * source calls a hand-written fake service instead of the network. The fake parses fixed JSON with
 * Gson, counts its calls and can be set to throw. Any other endpoint throws via error("not
 * asked"). The call count shows the caching rule: a successful search is not sent again, while a
 * failed one is. The repository's scope uses Dispatchers.Unconfined.
 */
package com.cysanex.fid.android.service.data.repositories

import com.cysanex.fid.android.service.data.api.datasource.FacilityDataSource
import com.cysanex.fid.android.service.data.api.datasource.StoreFacilityDataSource
import com.cysanex.fid.android.service.data.api.entities.DetailedFacilityResponse
import com.cysanex.fid.android.service.data.api.entities.StoreFacilityBffResponse
import com.cysanex.fid.android.service.data.api.entities.StoreFacilityResponse
import com.cysanex.fid.android.service.data.api.entities.StoreServicesPictosResponse
import com.cysanex.fid.android.service.data.api.service.FacilityService
import com.cysanex.fid.android.service.data.api.service.StoreFacilityService
import com.cysanex.fid.android.service.domain.interactors.FetchDriveUseCase
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drives around a point come from the facilities API: stores with a drive service, once per search. */
@RunWith(RobolectricTestRunner::class)
class StoreFacilityRepositoryImplTest {

    /**
     * Holds two stores. Store 0261 has service 294, with a status of OPEN and slot data. Store
     * 0300 has only service 151. The tests expect only 0261 to come back as a drive, with its
     * service typed Drive.
     */
    private val facilitiesJson = """
        {"data": [
          {"id": "0261", "name": "Drive Nord", "anabel_key": "0261", "distance": 1.5,
           "address": {"address1": "1 rue du Port", "city": "Lille", "postcode": "59000",
                       "coordinates": {"latitude": 50.6, "longitude": 3.0}},
           "store_services": [
             {"id": "294", "facility_service_id": "0261-294-6", "status": "OPEN", "min_order_amount": "30",
              "slots_j0_j1": {"first_j0_date": "2026-12-15T10:00:00Z"}}
           ]},
          {"id": "0300", "name": "Market Sud", "anabel_key": "0300",
           "store_services": [{"id": "151", "facility_service_id": "0300-151-1", "status": "OPEN"}]}
        ]}
    """.trimIndent()

    /**
     * Declared inner so it can read facilitiesJson from the test instance.
     */
    private inner class FakeStoreFacilityService : StoreFacilityService {
        // Counts every fetch, including failed ones, because the count is increased before the
        // failure is thrown.
        var calls = 0
        // When set, this exception is thrown on each fetch. When null, the JSON is returned.
        var failure: Exception? = null

        override suspend fun fetchStoreFacilitiesByCoordinates(
            latitude: Double, longitude: Double, radius: Int, withLadServices: Boolean,
            withH1h3Services: Boolean, withDriveServices: Boolean, size: Int, page: Int,
        ): StoreFacilityResponse {
            calls++
            failure?.let { throw it }
            // Parses the JSON again on each call, so every call returns a new response object.
            return Gson().fromJson(facilitiesJson, StoreFacilityResponse::class.java)
        }

        // error() throws IllegalStateException, so the test fails if the repository uses any
        // endpoint other than the coordinate search.
        override suspend fun fetchStoreByCoordinates(
            latitude: Double?, longitude: Double?, radius: Int, banners: List<String>?,
            openings: List<String>?, services: List<String>?,
        ) = error("not asked")

        override suspend fun fetchStoreByMetiRef(metiRef: String) = error("not asked")

        override suspend fun getEligibilityPostalCode(postalCode: String, cityName: String?) = error("not asked")

        override suspend fun fetchServicesPicto(serviceCodes: List<String>): StoreServicesPictosResponse = error("not asked")

        override suspend fun fetchBffStoreFacilityInformations(url: String, latitude: Double, longitude: Double): StoreFacilityBffResponse =
            error("not asked")
    }

    private val service = FakeStoreFacilityService()

    /**
     * Builds the AppEnvironment with a debug build type and a FacilityService stub that throws if
     * asked. Each test calls this once and shares the single fake service.
     */
    private fun useCase(): FetchDriveUseCase {
        val environment = AppEnvironment(RuntimeEnvironment.getApplication(), object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val facilityService = object : FacilityService {
            override suspend fun getStoreByAnabel(anabelKey: String, isMirror: Boolean?): DetailedFacilityResponse = error("not asked")
        }
        val repository = StoreFacilityRepositoryImpl(
            StoreFacilityDataSource(environment, service),
            FacilityDataSource(facilityService),
            CoroutineScope(Dispatchers.Unconfined),
        )
        return FetchDriveUseCase(repository)
    }

    @Test
    fun drivesAroundAPointAreTheStoresWithADriveServiceAskedOnce() = runBlocking {
        val fetchDrive = useCase()

        // The status OPEN is expected to map to isOpen being true.
        val drives = fetchDrive(50.6, 3.0).getOrThrow()

        assertEquals(listOf("0261"), drives.map { it.id })
        val drive = drives.single().storeServices.single()
        assertEquals(StoreServiceType.Drive, drive.storeServiceType)
        assertTrue(drive.isOpen)
        assertEquals("0261-294-6", drive.facilityServiceId)
        assertEquals("Lille", drives.single().address?.city)
        // The ?: 0.0 only gives assertEquals a non-null value. A missing latitude would then fail
        // against 50.6.
        assertEquals(50.6, drives.single().address?.coordinates?.latitude ?: 0.0, 0.0)

        // The same search is run a second time. The call count staying at 1 shows that the first
        // result was reused.
        fetchDrive(50.6, 3.0)
        assertEquals(1, service.calls)
    }

    @Test
    fun aFailedSearchIsAFailureAndIsAskedAgain() = runBlocking {
        val fetchDrive = useCase()
        service.failure = IOException("offline")

        // The IOException from the fake must come back as a failed Result, not be thrown.
        assertTrue(fetchDrive(50.6, 3.0).isFailure)

        service.failure = null
        // Once the failure is cleared, the same search reaches the service again: one failed call
        // and one successful call make 2. The search returns the single drive.
        assertEquals(1, fetchDrive(50.6, 3.0).getOrThrow().size)
        assertEquals(2, service.calls)
    }
}
