/*
 * Tests ArsenalGameRepositoryImpl with two Retrofit services, built on one Gson client pointing at
 * a MockWebServer, and headers from fixed stubs. Each repository() call builds a fresh repository,
 * but all of them share the server and its answer queue. The first fetch therefore takes the
 * banner list and the second takes the empty one. The test checks the bottom banner request path,
 * the mapping of the JSON fields, and that an empty list becomes an ArsenalGameThrowable.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.data.provider.headers.ArsenalHeaders
import com.cysanex.fid.android.data.service.ArsenalGameContentService
import com.cysanex.fid.android.data.service.ArsenalJOGameContentService
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.io.ArsenalGameThrowable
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

/** The game banners of the home come from the game operator; an empty answer counts as no game. */
@RunWith(RobolectricTestRunner::class)
class ArsenalGameRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Both game content services come from the same Retrofit instance, so both reach the same
     * server.
     */
    private fun repository(): ArsenalGameRepositoryImpl {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        return ArsenalGameRepositoryImpl(
            context,
            retrofit.create(ArsenalGameContentService::class.java),
            retrofit.create(ArsenalJOGameContentService::class.java),
            ArsenalHeaders(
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
        )
    }

    @Test
    fun bottomBannersAreMappedAndAnEmptyAnswerFails() = runBlocking {
        // One banner record in the JSON shape the services parse, with keys such as Op_Code,
        // Game_Url and Op_Name.
        server.enqueue(
            MockResponse().setBody(
                """[{"Op_Code":"OP1","Game_Url":"https://game.test/play","Banner_Url":"https://game.test/b.png","Op_Name":"Winter game","text_alt":"Play"}]"""
            )
        )
        // An empty array, which the store game fetch receives.
        server.enqueue(MockResponse().setBody("[]"))

        // getOrThrow fails the test at once if the bottom fetch returned a failure.
        val banners = repository().fetchArsenalBottomGameContent().getOrThrow()

        // The bottom banners are requested from GetOperationJson under wsListOP.asmx.
        assertEquals("/wsListOP.asmx/GetOperationJson", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        val banner = banners.single()
        assertEquals("OP1", banner.opCode)
        assertEquals("https://game.test/play", banner.gameUrl)
        assertEquals("Winter game", banner.opName)
        // partner is not in the JSON, so ARSENAL is set by the repository itself.
        assertEquals("ARSENAL", banner.partner)
        // The store fetch gets the empty array and must return a failure holding
        // ArsenalGameThrowable, not an empty list.
        assertTrue(repository().fetchArsenalStoreGameContent().exceptionOrNull() is ArsenalGameThrowable)
    }
}
