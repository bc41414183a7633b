/*
 * Starts the SDK again against a MockWebServer and polls until a campaign is displayed. The server
 * answers by path: it serves the campaign list for the app and the form f1, and 404 for anything
 * else. The base URL is handed over through a system property, which tearDown clears.
 */
package com.lorrovia.sdk.ubform

import android.os.Looper
import com.cysanex.fid.android.various.core.initializer.LorroviaInitializer
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LorroviaTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Clearing the property keeps later tests from reaching a server that has been shut down.
        System.clearProperty("lorrovia.baseUrl")
        server.shutdown()
    }

    @Test
    fun appStartShowsTheCampaignWhoseLaunchEventIsMet() {
        // One campaign whose only module is an occurrence count greater than 0 with rule and; it
        // must be met at app start.
        val campaigns = """[{"id":"e1","campaignId":"c1","formId":"f1","bannerPosition":"top",
            "createdAt":"2026-12-01","resetDuration":0,
            "modules":[{"type":"occurrence","value":0,"comparison":"greater","rule":"and"}]}]"""
        // A dispatcher answers by path instead of from a queue, so the order and number of
        // requests do not matter.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/apps/YOUR_LORROVIA_APP_ID/campaigns" -> MockResponse().setBody(campaigns)
                "/v1/forms/f1" -> MockResponse().setBody("""{"id":"f1","title":"How was your visit?","pages":[]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The property is set only after start, once the server's URL is known.
        System.setProperty("lorrovia.baseUrl", server.url("/").toString())

        // The manifest's androidx.startup provider ran LorroviaInitializer at the app's start, before
        // the server was set: the app's start runs again against it.
        LorroviaInitializer().create(RuntimeEnvironment.getApplication())
        // The app id read at start is the one in the campaign path the server answers.
        assertEquals("YOUR_LORROVIA_APP_ID", Lorrovia.appId)

        // Polls for up to ten seconds. Each round idles the main looper so posted work can run,
        // then sleeps 20 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (Lorrovia.campaignManager?.displayedCampaign == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shown = Lorrovia.campaignManager?.displayedCampaign
        assertNotNull(shown)
        assertEquals("c1", shown!!.campaignId)
        assertEquals("How was your visit?", shown.formModel.title)
        // The fixture's "top" maps to BannerPosition.TOP, and the title comes from the form
        // fetched for f1.
        assertEquals(BannerPosition.TOP, shown.formModel.bannerPosition)
        assertTrue(shown.formModel.isScreenShot)
    }
}
