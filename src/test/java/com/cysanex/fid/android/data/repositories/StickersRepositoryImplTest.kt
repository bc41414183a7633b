/*
 * Tests the stickers repository against a local MockWebServer, using a real Retrofit service aimed
 * at the server and real header builders fed fixed identity values. Three responses are queued,
 * and the server serves them in the order requests arrive. The first is a list whose first entry
 * is complete, the second a list whose only entry has no game URL, and the third an HTTP 503. The
 * first fetch must yield OP1 and must hit the operation JSON path, while the other two fetches
 * must fail with StickersThrowable.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.data.provider.headers.StickersContentHeaders
import com.cysanex.fid.android.data.service.StickersContentService
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.io.StickersThrowable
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

/** The stickers operation is the first one the operator lists; one without its game or banner is no operation. */
@RunWith(RobolectricTestRunner::class)
class StickersRepositoryImplTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own server and response
     * queue.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Shutting down after each test releases the server's port and threads.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Each call builds a new repository, but all of them point at the same server, so successive
     * calls share its queue of responses.
     */
    private fun repository() = StickersRepositoryImpl(
        context,
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(StickersContentService::class.java),
        StickersContentHeaders(
            AuthHeadersBuilder(
                BaseAppPreferencesStorage(context),
                AppEnvironment(context, object : AppInformationProvider {
                    // Fixed application id and build type are handed to AppEnvironment, so the
                    // test does not depend on the real build's values.
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
                ApplicationBuildInfo(context),
                object : AuthHeadersRepository {
                    // Fixed tokens are returned, so the headers built for each request do not
                    // depend on any stored login.
                    override fun getAccessToken() = "access-1"
                    override fun getIdToken() = "id-1"
                    override fun getUidIam() = "uid-1"
                },
            )
        ),
    )

    @Test
    fun firstOperationIsReadAndIncompleteOnesFail() = runBlocking {
        // Only the first entry is complete, and the second has empty URLs, so reading OP1 shows
        // the repository takes the first entry of the list.
        server.enqueue(MockResponse().setBody("""[{"Op_Code":"OP1","Game_Url":"https://game/1","Banner_Url":"https://banner/1","Op_Name":"Vignettes"},
            {"Op_Code":"OP2","Game_Url":"","Banner_Url":"","Op_Name":"Old"}]"""))
        // The banner is set but Game_Url is empty, so this entry lacks its game and must not count
        // as an operation.
        server.enqueue(MockResponse().setBody("""[{"Op_Code":"OP3","Game_Url":"","Banner_Url":"https://banner/3","Op_Name":"No game"}]"""))
        server.enqueue(MockResponse().setResponseCode(503))

        // getOrThrow rethrows a failed result, so a failure here fails the test with its own
        // cause.
        val stickers = repository().fetchStickersInfo().getOrThrow()
        assertEquals("OP1", stickers.opCode)
        // takeRequest waits up to 5 seconds for the first recorded request, and the `!!` fails the
        // test if none arrived; the path is relative to the "/" base URL.
        assertEquals("/wsVignette/wsListOP.asmx/GetOperationJson", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)

        // The second fetch receives the OP3 response and the third receives the 503, and both must
        // surface as StickersThrowable.
        assertTrue(repository().fetchStickersInfo().exceptionOrNull() is StickersThrowable)
        assertTrue(repository().fetchStickersInfo().exceptionOrNull() is StickersThrowable)
    }
}
