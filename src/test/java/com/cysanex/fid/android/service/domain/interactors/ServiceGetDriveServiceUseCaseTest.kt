/*
 * Runs ServiceGetDriveServiceUseCase over the real StoreFacilityRepositoryImpl, which uses
 * Retrofit with Gson against a MockWebServer. The use case reads the store behind a facility
 * service id and picks a service from that store's list. With isMirror set to false it returns the
 * drive service, and with isMirror set to true it returns the service whose id matches exactly.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.service.data.api.datasource.FacilityDataSource
import com.cysanex.fid.android.service.data.api.datasource.StoreFacilityDataSource
import com.cysanex.fid.android.service.data.api.service.FacilityService
import com.cysanex.fid.android.service.data.api.service.StoreFacilityService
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The slot list's drive service: the store read from the facilities API, a non-parking drive first; a mirror by its exact id. */
@RunWith(RobolectricTestRunner::class)
class ServiceGetDriveServiceUseCaseTest {

    /**
     * The server starts while the test instance is built and is shut down after the test.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * Store 0261 lists three services, 310, 151 and 294.
     */
    private val storeJson = """
        {"DetailedFacility": {"id": "0261", "anabel_key": "0261", "store_services": [
          {"id": "310", "facility_service_id": "0261-310-1"},
          {"id": "151", "facility_service_id": "0261-151-1"},
          {"id": "294", "facility_service_id": "0261-294-1"}
        ]}}
    """.trimIndent()

    @After
    fun stop() = server.shutdown()

    private fun useCase(): ServiceGetDriveServiceUseCase {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val environment = AppEnvironment(RuntimeEnvironment.getApplication(), object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        return ServiceGetDriveServiceUseCase(
            StoreFacilityRepositoryImpl(
                StoreFacilityDataSource(environment, retrofit.create(StoreFacilityService::class.java)),
                FacilityDataSource(retrofit.create(FacilityService::class.java)),
                CoroutineScope(Dispatchers.Unconfined),
            ),
        )
    }

    @Test
    fun theDriveIsTheNonParkingOneAndAMirrorIsFoundByItsId() = runBlocking {
        // Enqueues one copy of the store response for each of the three calls the test makes.
        repeat(3) { server.enqueue(MockResponse().setBody(storeJson)) }
        val getDriveService = useCase()

        // Given 0261-310-1 with isMirror set to false, the result is 294. The returned service is
        // therefore not necessarily the one whose id was passed in.
        assertEquals("294", getDriveService(FacilityServiceId("0261-310-1"), false).getOrThrow().id)
        // The store is asked for by the first segment of the id: 0261 from 0261-310-1, with
        // is_mirror=false in the query.
        assertEquals("/retail/v2/mof/facilities_geolocation/facilities/0261?is_mirror=false", server.takeRequest().path)
        // With isMirror set to true, 0261-151-1 matches the facility_service_id of service 151
        // exactly.
        assertEquals("151", getDriveService(FacilityServiceId("0261-151-1"), true).getOrThrow().id)
        // The id 0261-999-1 matches no listed service, so the result is a failure.
        assertTrue(getDriveService(FacilityServiceId("0261-999-1"), true).isFailure)
    }
}
