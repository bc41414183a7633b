/*
 * Runs OneTrackRepositoryImpl against a MockWebServer through a real Retrofit OneTrackApi and the
 * app's JSON converter. Persistence is stubbed: no user id, no user properties, and the enabled
 * flag set per test. The remote config check always succeeds. The first test queues a 503 then a
 * 200 and checks that one send uploads both logged events together. It then checks that the 503
 * stops any further request. The second test checks that a disabled repository uploads nothing.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.repositories

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.core.di.module.network.NetworkModule
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.entities.OneTrackEvent
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.service.OneTrackApi
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The analytics events queue: logged events go out together on a send; after a server error sending pauses and they stay queued. */
@RunWith(RobolectricTestRunner::class)
class OneTrackRepositoryServerTest {

    /**
     * MockWebServer starts on the first url call, made when the repository is built, and is shut
     * down after each test.
     */
    private val server = MockWebServer()
    /**
     * The repository's work runs on this single thread; closing it in stop ends the executor's
     * thread.
     */
    private val dispatcher: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    @After
    fun stop() {
        server.shutdown()
        dispatcher.close()
    }

    /**
     * enabled feeds isEnabled in the stubbed persistence, so one builder serves both the opted-in
     * and the opted-out case.
     */
    private fun repository(enabled: Boolean = true) =
        OneTrackRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(NetworkModule.provideJson().asConverterFactory("application/json".toMediaType()))
                .build().create(OneTrackApi::class.java),
            object : OneTrackRepositoryImpl.OneTrackPersistence {
                override suspend fun getUserId(): String? = null
                override suspend fun getUserProperties(): Map<String, String> = emptyMap()
                override suspend fun setUserId(userId: String) = Unit
                override suspend fun setUserProperty(key: String, value: String) = Unit
                override suspend fun clearUserId() = Unit
                override suspend fun clearUserProperty(key: String) = Unit
                override suspend fun isEnabled(): Boolean = enabled
                override suspend fun optIn() = Unit
                override suspend fun optOut() = Unit
            },
            dispatcher,
            object : CheckRemoteConfigUseCase {
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(true)
            },
            RuntimeEnvironment.getApplication()
        )

    @Test
    fun eventsGoOutOnSendAndAServerErrorPausesSending() = runBlocking {
        val repository = repository()
        // The server answers requests in queue order: the first upload gets 503. The 200 is there
        // to be taken only if a second upload were made.
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setResponseCode(200))

        repository.logEvent(OneTrackEvent(eventName = "page_view", permanentData = mapOf("app" to "fid")))
        repository.logEvent(OneTrackEvent(eventName = "add_to_cart", permanentData = mapOf("app" to "fid")))
        repository.sendAllEvents()
        // Waits up to 5 seconds for the upload; the !! fails the test if none came.
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v1/tracking/events", sent.path)
        val body = sent.body.readUtf8()
        // Both event names appear in one request body, so the two logged events were sent
        // together.
        assertTrue(body, body.contains("\"page_view\"") && body.contains("\"add_to_cart\""))

        // The 503 paused sending: the queued events are not asked again.
        repository.sendAllEvents()
        // No request arrives within 500 ms of the second send.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))
        // One request in all, so the queued 200 was never used.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun afterOptingOutQueuedEventsAreNotUploadedOnSend() = runBlocking {
        // isEnabled returns false, so the repository behaves as opted out.
        val repository = repository(enabled = false)
        server.enqueue(MockResponse().setResponseCode(200))

        repository.logEvent(OneTrackEvent(eventName = "page_view", permanentData = mapOf("app" to "fid")))
        repository.sendAllEvents()
        // The channels are rendezvous ones: this second send waits until the first one is handled.
        repository.sendAllEvents()
        // No request reached the server, so the logged event was not uploaded after the two sends
        // were handled.
        assertEquals(0, server.requestCount)
    }
}
