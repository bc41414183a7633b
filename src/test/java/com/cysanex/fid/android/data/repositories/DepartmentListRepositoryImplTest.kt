/*
 * Fetches a facility service's departments through the real search header builder, with a stub
 * remote logger that records each entry into logs. The first reply is a merged category tree, and
 * the second is a 503. The success case checks the request URL, the facility header, the ordering
 * and filtering of categories, and that nothing was logged. The failure case checks that the
 * refusal is logged exactly once with its HTTP status as a string.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.data.entities.mapper.APIMDepartmentsMapper
import com.cysanex.fid.android.data.provider.headers.SearchHeaders
import com.cysanex.fid.android.data.service.DepartmentListApiService
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.network.converters.DeEnvelopingConverterFactory
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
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

/** The departments of a facility service, from the search API's merged category tree. */
@RunWith(RobolectricTestRunner::class)
class DepartmentListRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A debug environment for the header builder; its application id and build type are fixed.
     */
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })
    /**
     * Filled by the logger stub, so the test can tell whether a call logged anything.
     */
    private val logs = mutableListOf<LogMEntry>()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Lazy, so both fetches use one repository, and through it one logger stub writing into logs.
     */
    private val repository by lazy {
        DepartmentListRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(DeEnvelopingConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DepartmentListApiService::class.java),
            APIMDepartmentsMapper(),
            SearchHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
                    object : AuthHeadersRepository {
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : RemoteLogUseCase {
                // Records the entry and reports success, so logging never fails the fetch under
                // test.
                override suspend fun invoke(param: LogMEntry): Result<Unit> {
                    logs += param
                    return Result.success(Unit)
                }
            },
        )
    }

    @Test
    fun departmentsAreReadInOrderAndARefusalIsLogged() = runBlocking {
        // Three categories: one with order 2, one with order 1 and two children, one without a
        // label. Among Frais's children, one has no id.
        server.enqueue(
            MockResponse().setBody(
                """{"merged_catalogs":{"categories":[
                {"id":"2","label":"Boissons","order":2,"image_url":"https://img/2.png","children":[]},
                {"id":"1","label":"Frais","order":1,"children":[
                  {"id":"11","label":"Laitages","order":1},{"label":"Sans id","order":2}]},
                {"id":"3","order":0}]}}"""
            )
        )
        server.enqueue(MockResponse().setResponseCode(503))

        // The facility service id appears both in the path and as a header.
        val departments = repository.fetchDepartments("0261-150-6").getOrThrow()

        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals(
            "/retail/v1/mof/one_search/facilities_services/0261-150-6/category_trees?merge_catalogs=true&profile=mobile",
            request.path
        )
        assertEquals("0261-150-6", request.getHeader("facility-service-id"))
        // Frais (order 1) comes before Boissons (order 2). The unlabelled category with order 0 is
        // absent, even though its order is the lowest.
        assertEquals(listOf("Frais", "Boissons"), departments.map { it.title })
        // The child without an id is absent, leaving only Laitages.
        assertEquals(listOf("Laitages"), departments[0].children.map { it.title })
        assertEquals("https://img/2.png", departments[1].imageUrl)
        // A successful fetch logs nothing.
        assertTrue(logs.isEmpty())

        assertTrue(repository.fetchDepartments("0261-150-6").isFailure)
        // The 503 produces one log entry whose httpStatus is the status code as text.
        assertEquals("503", logs.single().httpStatus)
    }
}
