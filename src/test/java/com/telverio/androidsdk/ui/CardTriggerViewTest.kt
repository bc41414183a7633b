package com.telverio.androidsdk.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.os.Looper
import android.graphics.Color
import com.telverio.androidsdk.analytics.CardListConfiguration
import com.telverio.androidsdk.analytics.FeedConfiguration
import com.telverio.androidsdk.analytics.ItemSize
import com.telverio.androidsdk.analytics.SizeUnit
import com.telverio.androidsdk.analytics.WidgetInitParams
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.ui.feed.FeedPlayer
import kotlinx.coroutines.job
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardTriggerViewTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
        System.clearProperty("telverio.baseUrl")
    }

    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    private val activity = controller.get()

    // The alias's two stories shown in a card trigger, as the app's stories component sets it up.
    private fun shownTrigger(): CardTriggerView {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.contains("/widgets/promo")) MockResponse().setBody(feed(server.url("/").toString())) else MockResponse().setResponseCode(204)
        }
        // JOINGraph builds its API client once per run from the first base URL it is given, and the SDK's
        // tests share it: each starts its server on the same port.
        server.start(STORIES_PORT)
        System.setProperty("telverio.baseUrl", server.url("/").toString())
        JOINGraph.initialize(RuntimeEnvironment.getApplication(), "team-1")
        awaitLaunchedWork()

        val trigger = CardTriggerView(activity)
        // Off the screen's left edge, where the view events count, and narrower than its two cards, so it scrolls.
        activity.setContentView(FrameLayout(activity).apply {
            setPadding(10, 10, 0, 0)
            addView(trigger, ViewGroup.LayoutParams(200, 600))
        })
        // As the app's stories component sets it up: the player and card settings, then the alias.
        trigger.playerConfiguration = FeedConfiguration(progressBarColor = Color.GRAY, progressBarHighlightedColor = Color.WHITE)
        trigger.cardConfiguration = CardListConfiguration(cardWidth = ItemSize(sizeUnit = SizeUnit.Dp, value = 138f))
        trigger.init = WidgetInitParams(alias = "promo", customFormat = mapOf("format" to "HM"))
        awaitLaunchedWork()
        return trigger
    }

    @Test
    fun tappingACardOpensThePlayerOnItsStory() {
        val trigger = shownTrigger()

        assertEquals(2, trigger.adapter!!.itemCount)
        trigger.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitLaunchedWork()

        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        val player = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<FeedPlayer>().single()
        assertEquals(View.VISIBLE, player.visibility)
        assertEquals(1, player.viewPager.currentItem)
        val page = player.getContentPlayer(1)
        assertNotNull(page)
        assertEquals("story-2", page!!.feedItem!!.id)
    }

    @Test
    fun scrollingAfterTheWidgetWasHiddenAndShownAgainIsReportedWithoutACrash() {
        val trigger = shownTrigger()
        trigger.dispatchWindowVisibilityChanged(View.GONE)
        trigger.dispatchWindowVisibilityChanged(View.VISIBLE)
        trigger.init = WidgetInitParams(alias = "promo", customFormat = mapOf("format" to "HM"))
        awaitLaunchedWork()
        trigger.viewTreeObserver.dispatchOnPreDraw()
        awaitLaunchedWork()
        trigger.scrollBy(50, 0)
        awaitLaunchedWork()
        assertEquals(50, trigger.computeHorizontalScrollOffset())
    }

    // Work launched in JOINGraph's scope, and what it hands to the main thread, until all of it is done.
    private fun awaitLaunchedWork() {
        val job = JOINGraph.mainLocalScope.coroutineContext.job
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (job.children.any { it.isActive } && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        const val STORIES_PORT = 47123
    }

    // Every URL of the feed points at the test's server, which has no media: the player gets its error.
    private fun feed(base: String) = """{"_id":"widget-1","version":"2","slotsMatched":["all"],"stories":[
          {"_id":"story-1","lastPublishDate":1700000000000,"title":"Spring","url":"${base}1.mp4",
           "coverObjects":{"url":"${base}1.jpg","types":["image"]},
           "chapters":[{"timing":{"start":0,"end":5.5}}]},
          {"_id":"story-2","lastPublishDate":1700000001000,"title":"Summer","url":"${base}2.mp4",
           "coverObjects":{"url":"${base}2.jpg","types":["image"]},
           "chapters":[{"timing":{"start":0,"end":4}}]}]}"""
}
