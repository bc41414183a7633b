/*
 * Runs the log repository through Retrofit against a local mock server that answers 500, then 200,
 * in that order. The error entry's upload is the first request and gets the 500; it is checked for
 * method, path and body. The flush that follows is the second request and must carry the same
 * entry again.
 */
package com.cysanex.fid.android.logm.data.repositories

import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.logm.data.datasource.LogMDataSource
import com.cysanex.fid.android.logm.data.service.LogMApiService
import com.cysanex.fid.android.logm.domain.interactors.LogMLogToLogMUseCase
import com.cysanex.fid.android.logm.domain.interactors.LogMSendAllRemoteLogsUseCase
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import java.util.concurrent.TimeUnit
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

/** The remote log: an error entry is put to the log server at once; refused, it goes again with the next flush. */
@RunWith(RobolectricTestRunner::class)
class LoggerRepositoryServerTest {

    /**
     * A new server is made for each test instance and shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun errorEntryIsPutAndARefusedOneGoesAgain() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val repository = LoggerRepositoryImpl(
            LogMDataSource(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LogMApiService::class.java),
                environment
            ),
            Dispatchers.Unconfined,
            ApplicationBuildInfo(context),
        )
        // Responses are served in the order they are enqueued, one per request.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(200))

        LogMLogToLogMUseCase(repository)(LogMEntry(action = LogMAction.NETWORK_CALL, severity = LogMSeverity.ERROR, value = "timeout"))
        // takeRequest returns null if no request arrives within 5 seconds, and !! then fails the
        // test.
        val refused = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("PUT", refused.method)
        // The path starts with the environment name in lower case.
        assertEquals("/${environment.environmentName().lowercase()}/ingestion-api-push/main/oneapp", refused.path)
        // The entry's value travels as a JSON string.
        assertTrue(refused.body.readUtf8().contains("\"timeout\""))

        LogMSendAllRemoteLogsUseCase(repository)()
        // The refused entry's value reaches the server a second time, so the 500 left it buffered.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("\"timeout\""))
    }
}
