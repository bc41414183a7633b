/*
 * Drives the embedded offers layout end to end against a local MockWebServer. The SDK is pointed
 * at the server and initialised, and the test waits for the init event before composing the layout
 * with the placement's view name, attributes and location. The server logs every request's path
 * and body so the test can check what the layout sent. Callbacks are logged as labels in the order
 * they fire. The test then clicks the positive answer through Compose semantics and waits for the
 * signal event and the FINISHED unload. Every wait pumps the main looper, since Robolectric runs
 * queued main-thread work only when it is idled.
 */
package com.raltetia.roktsdk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.mparticle.MpRoktEventCallback
import com.mparticle.UnloadReasons
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The confirmation page's offers placement, as the app shows it (its MpRoktEventCallback, handed
 * on by the mParticle kit), against an offers API on this machine: it shows the offer that the API returned,
 * reports its loading, and a positive answer posts its signal and finishes the placement.
 */
@RunWith(RobolectricTestRunner::class)
class RoktLayoutTest {
    /**
     * The server thread writes these pairs and the test thread reads them, so a copy-on-write list
     * lets both work without locking. The body is read here, in the dispatcher, and stored as
     * text.
     */
    private val requests = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * The server starts in the initializer, so server.url("/") is valid before the test body runs.
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A null path becomes empty, so none of the suffix checks match and it falls to
                // the last branch.
                val path = request.path.orEmpty()
                requests.add(path to request.body.readUtf8())
                return when {
                    path.endsWith("/v1/init") -> MockResponse().setBody(INIT)
                    // The font response always carries an etag, but gets a body only for GET, so
                    // other methods receive headers alone.
                    path.endsWith("/icons/icons.otf") -> MockResponse().setHeader("etag", "\"icons-2\"")
                        .apply { if (request.method == "GET") setBody("icons") }
                    // Only a request whose rokt-tag-id header equals TAG_ID gets the experience,
                    // and its response header names the experience type.
                    path.endsWith("/v1/experiences") && request.getHeader("rokt-tag-id") == TAG_ID ->
                        MockResponse().setHeader("rokt-experience-type", "layouts").setBody(EXPERIENCE)
                    else -> MockResponse().setResponseCode(if (path.contains("/v1/experiences")) 403 else 200)
                }
            }
        }
        start()
    }

    /**
     * Shuts the server down after each test.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun showsTheOfferTheApiReturnedAndReportsTheAnswer() {
        val reported = CopyOnWriteArrayList<String>()
        // Each callback appends a label. The unload label includes the reason's name, for example
        // "unload FINISHED", which the later waits look for.
        val callbacks = object : MpRoktEventCallback {
            override fun onLoad() { reported.add("load") }
            override fun onUnload(unloadReason: UnloadReasons) { reported.add("unload $unloadReason") }
            override fun onShouldShowLoadingIndicator() { reported.add("show loading") }
            override fun onShouldHideLoadingIndicator() { reported.add("hide loading") }
        }
        // setup() takes the activity through create, start and resume, so setContent can compose
        // into it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The environment is set before init, so the init request goes to the local server.
        Rokt.setEnvironment(Rokt.Environment.Custom(server.url("/").toString()))
        Rokt.init(TAG_ID, "1.0", activity.application)
        val initialised = CompletableDeferred<Boolean>()
        // The Unconfined dispatcher starts collecting at once on this thread, with no other
        // dispatcher needed to schedule it. The deferred holds the success flag of the
        // InitComplete event.
        val events = CoroutineScope(Dispatchers.Unconfined).launch {
            Rokt.events("").collect { if (it is RoktEvent.InitComplete) initialised.complete(it.success) }
        }
        waitUntil { initialised.isCompleted }
        // The collector is cancelled as soon as init has been reported, so it does not outlive
        // this step.
        events.cancel()
        assertTrue(initialised.getCompleted())

        activity.setContent {
            // As the mParticle kit hands the app's placement on: its identifier is the view name,
            // its view name the location.
            RoktLayout(
                sdkTriggered = true,
                viewName = "confirmation-page",
                attributes = mapOf("email" to "jane@example.org"),
                location = "RoktEmbedded1",
                onLoad = { callbacks.onLoad() },
                onShouldShowLoadingIndicator = { callbacks.onShouldShowLoadingIndicator() },
                onShouldHideLoadingIndicator = { callbacks.onShouldHideLoadingIndicator() },
                onUnload = { callbacks.onUnload(UnloadReasons.valueOf(it.name)) },
            )
        }
        // The wait ends on either load or any unload. A failed load then reaches the assertions
        // below and is reported there, rather than timing out.
        waitUntil { "load" in reported || reported.any { it.startsWith("unload") } }

        // Takes the body of the first experiences request. The failure message lists both the
        // callbacks and the requests, to show where the flow stopped.
        val experienceRequest = requests.firstOrNull { it.first.endsWith("/v1/experiences") }?.second
            ?: throw AssertionError("no layout request; reported $reported, requests $requests")
        // The layout's viewName is sent as pageIdentifier in the request body.
        assertTrue(experienceRequest, experienceRequest.contains("\"pageIdentifier\":\"confirmation-page\""))
        assertTrue(experienceRequest, experienceRequest.contains("jane@example.org"))
        // The hide label is dropped before comparing. Exactly show then load must remain, in that
        // order.
        assertEquals(listOf("show loading", "load"), reported.filter { it != "hide loading" })
        val root = semanticsRoot(activity)
        assertTrue(texts(root).toString(), "Get 10% off your next order" in texts(root))

        // allNodes lists nodes in preorder and texts covers a node's whole subtree. So this finds
        // the outermost clickable node that contains "Yes please".
        val answer = allNodes(root).firstOrNull { SemanticsActions.OnClick in it.config && "Yes please" in texts(it) }
            ?: throw AssertionError("no answer to click in ${allNodes(root).map { it.config }}")
        // The OnClick action is invoked directly instead of a touch event. Its action field is
        // nullable, hence the !!.
        answer.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits for both the FINISHED unload and a request body containing the quoted signal type.
        waitUntil { "unload FINISHED" in reported && requests.any { it.second.contains("\"SignalResponse\"") } }
        val responseEvents = requests.filter { it.first.endsWith("/v2/events") && it.second.contains("SignalResponse") }
        // single() requires exactly one SignalResponse event. Its parentGuid must be the positive
        // option's instanceGuid from EXPERIENCE.
        assertTrue(responseEvents.single().second.contains("\"parentGuid\":\"option-guid\""))
        // The root is looked up again on each check, so the test sees the tree after the offer
        // text leaves.
        waitUntil { texts(semanticsRoot(activity)).none { it == "Get 10% off your next order" } }
    }

    private fun pump(times: Int) = repeat(times) {
        // Runs everything queued on the paused main looper. The sleep gives the server and
        // background threads time to progress.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Up to 3000 rounds of at least 10 ms each, so at least about 30 seconds before failing.
        // The condition is checked before pumping, so one that is already true returns at once.
        repeat(3000) {
            if (condition()) return
            pump(1)
        }
        throw AssertionError("timed out; requests: $requests")
    }

    private fun semanticsRoot(activity: ComponentActivity): SemanticsNode {
        // A depth-first search from the decor view for the first view implementing
        // ViewRootForTest. The !! fails if nothing has been composed.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The unmerged tree keeps each text and click node separate, instead of merging them into
        // their clickable parent.
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        allNodes(node).flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    private companion object {
        const val TAG_ID = "tag-3001"
        const val INIT = """{"defaultLaunchDelayMilliseconds":0,"clientTimeoutMilliseconds":5000,"featureFlags":{}}"""
        /**
         * The outer layout is a column with a heading and a one-by-one distribution that holds the
         * slot's offer.
         */
        val OUTER_LAYOUT = """{"breakpoints":{},"layout":{"type":"Column","node":{"children":[""" +
            """{"type":"BasicText","node":{"value":"Offers for you"}},""" +
            """{"type":"OneByOneDistribution","node":{"transition":{"type":"FadeInOut","settings":{"duration":100}}}}]}}}"""
        /**
         * The CreativeResponse's responseKey "positive" matches the key under responseOptions in
         * EXPERIENCE. Its child text is the answer the test clicks.
         */
        val OFFER_LAYOUT = """{"type":"Column","node":{"children":[""" +
            """{"type":"BasicText","node":{"value":"Get 10% off your next order"}},""" +
            """{"type":"CreativeResponse","node":{"responseKey":"positive","children":[""" +
            """{"type":"BasicText","node":{"value":"Yes please"}}]}}]}}"""
        /**
         * targetElementSelector equals the location passed to RoktLayout. Both layouts are
         * embedded as JSON string values through quote.
         */
        val EXPERIENCE = """{"sessionId":"session-1","token":"session-token",""" +
            """"placementContext":{"roktTagId":"$TAG_ID","pageInstanceGuid":"page-guid","token":"page-token"},""" +
            """"plugins":[{"plugin":{"id":"plugin-1","name":"Offers","targetElementSelector":"RoktEmbedded1",""" +
            """"config":{"instanceGuid":"plugin-guid","token":"plugin-token",""" +
            """"outerLayoutSchema":${quote(OUTER_LAYOUT)},""" +
            """"slots":[{"instanceGuid":"slot-guid","token":"slot-token",""" +
            """"offer":{"campaignId":"campaign-1","creative":{"referralCreativeId":"creative-1",""" +
            """"instanceGuid":"creative-guid","token":"creative-token","copy":{},""" +
            """"responseOptions":{"positive":{"id":"option-1","instanceGuid":"option-guid",""" +
            """"token":"option-token","signalType":"SignalResponse","isPositive":true}}}},""" +
            """"layoutVariant":{"layoutVariantId":"variant-1","moduleName":"offers",""" +
            """"layoutVariantSchema":${quote(OFFER_LAYOUT)}}}]}}}]}"""

        /**
         * Backslashes are escaped before quotes, so the backslashes added for quotes are not
         * doubled. For example, {"a":1} becomes "{\"a\":1}".
         */
        fun quote(json: String) = "\"" + json.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
    }
}
