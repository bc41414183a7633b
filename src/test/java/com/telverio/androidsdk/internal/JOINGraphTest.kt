package com.telverio.androidsdk.internal

import com.telverio.androidsdk.internal.data.model.CtaInteraction
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.StoryEventPayload
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerState
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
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
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class JOINGraphTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("telverio.baseUrl")
    }

    @Test
    fun triggerFetchStoresTheFeedOfTheApiInTheDatabase() {
        server.enqueue(
            MockResponse().setBody(
                """{"_id":"widget-1","version":"2","slotsMatched":["all"],"stories":[
                  {"_id":"story-1","lastPublishDate":1700000000000,"title":"Spring","url":"https://stories.test/1",
                   "coverObjects":{"url":"https://stories.test/1.jpg","types":["image"]},
                   "chapters":[{"timing":{"start":0,"end":5.5}}],
                   "interactions":[{"type":"cta","id":"cta-1","timing":null,"data":null}]},
                  {"_id":"story-2","lastPublishDate":1700000001000}]}"""
            )
        )
        // JOINGraph builds its API client once per run from the first base URL it is given, and the SDK's
        // tests share it: each starts its server on the same port.
        server.start(STORIES_PORT)
        System.setProperty("telverio.baseUrl", server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()

        JOINGraph.initialize(context, "team-1")
        awaitLaunchedWork()
        val states = mutableListOf<TriggerState>()
        JOINGraph.requireViewModel(context).fetchTriggerStories("promo", true, -1, 138 to 208) { states.add(it) }
        awaitLaunchedWork()

        assertEquals("/v3/team-1/widgets/promo", server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath)
        val loaded = states.last() as TriggerState.LoadedState
        assertEquals("widget-1", loaded.widgetId)
        assertEquals(listOf("story-1", "story-2"), loaded.stories.map { it.id })
        // Read back through the repository the view model was built with (it is built once per run).
        val stored = runBlocking { JOINGraph.viewModel.repository.fetchTriggerStories("promo", false, null, null) }.data!!
        assertEquals(listOf("story-1", "story-2"), stored.map { it.id })
        assertEquals(listOf(0f to 5.5f), stored[0].chapters)
        assertTrue(stored[0].interactions.single() is CtaInteraction)
        assertEquals(listOf("all"), runBlocking { JOINGraph.viewModel.getWidget("widget-1") }?.slotsMatched)

        // When the API fails, the cached stories come back with the HTTP code.
        server.enqueue(MockResponse().setResponseCode(500))
        JOINGraph.requireViewModel(context).fetchTriggerStories("promo", true, -1, 138 to 208) { states.add(it) }
        awaitLaunchedWork()
        val cached = states.last() as TriggerState.CachedState
        assertEquals(500, cached.code)
        assertEquals(listOf("story-1", "story-2"), cached.stories.map { it.id })
    }

    @Test
    fun storyEventOfAStoryWithoutChaptersIsSent() {
        fetchPromo("""{"_id":"widget-1","stories":[{"_id":"story-2","lastPublishDate":1700000001000}]}""")
        server.enqueue(MockResponse())
        val sent = mutableListOf<Map<String, Any?>>()

        JOINGraph.requireViewModel(RuntimeEnvironment.getApplication())
            .sendStoryEvent(JOINTrackingEvent.EVENT_STORY_VIEW, StoryEventPayload(id = "story-2"), null) { sent.add(it) }
        awaitLaunchedWork()

        val event = sent.single()
        assertEquals("story-2", event["story_id"])
        assertEquals(0, event["story_chapter_count"])
        assertNull(event["story_duration"])
    }

    @Test
    fun triggerFetchLoadsWhenTheDeviceRegionHasNoCurrency() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("fr", "AQ"))
        try {
            val states = fetchPromo("""{"_id":"widget-1","stories":[{"_id":"story-1","lastPublishDate":1700000000000}]}""")

            assertEquals(listOf("story-1"), (states.last() as TriggerState.LoadedState).stories.map { it.id })
            assertEquals("USD", server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("currency"))
        } finally {
            Locale.setDefault(locale)
        }
    }

    private companion object {
        const val STORIES_PORT = 47123
    }

    // Work that the app's earlier tests of the run left in JOINGraph's scope (trigger views' jobs on their main
    // looper, which this blocked main thread never runs) is not this test's.
    private val earlierWork = JOINGraph.mainLocalScope.coroutineContext.job.children.toSet()

    // The view model's calls return at once; their work runs in JOINGraph's scope.
    private fun awaitLaunchedWork() = runBlocking {
        (JOINGraph.mainLocalScope.coroutineContext.job.children.toList() - earlierWork).joinAll()
    }

    // Serves the "promo" widget as body on the stories port and fetches it the way the existing case does.
    private fun fetchPromo(body: String): List<TriggerState> {
        server.enqueue(MockResponse().setBody(body))
        server.start(STORIES_PORT)
        System.setProperty("telverio.baseUrl", server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        JOINGraph.initialize(context, "team-1")
        awaitLaunchedWork()
        val states = mutableListOf<TriggerState>()
        JOINGraph.requireViewModel(context).fetchTriggerStories("promo", true, -1, 138 to 208) { states.add(it) }
        awaitLaunchedWork()
        return states
    }
}
