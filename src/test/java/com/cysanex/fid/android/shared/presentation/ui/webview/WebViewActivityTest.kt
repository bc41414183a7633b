package com.cysanex.fid.android.shared.presentation.ui.webview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 115: the home tab's game banner, from the server's banners, opens the in-app web view on the game's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class WebViewActivityTest {

    private val shell = AppShell()
    private var webView: ActivityController<WebViewActivity>? = null

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        webView?.pause()?.stop()?.destroy()
        shell.close()
    }

    @Test
    fun theHomeTabsGameBannerOpensTheGamesPageInTheWebView() {
        val home = shell.openHome()
        val served = server!!.served
        awaitUntil { served.any { it.startsWith("GET /games/icemobile/tandc/Banner.json") && it.endsWith(" -> 200") } }

        // The banner is an image of the server's banner in the home tab's list (its ninth item): the clickable item without text.
        var banner: SemanticsNode? = null
        awaitUntil {
            val list = composeRoots(home.window.decorView).onEach { it.measureAndLayoutForTest() }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                .firstOrNull { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            list?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(8)
            banner = list?.children?.firstOrNull { SemanticsActions.OnClick in it.config && !it.labelled() }
            banner != null
        }
        assertNotNull("no game banner on the home tab", banner)
        banner!!.config[SemanticsActions.OnClick].action!!.invoke()

        // webview_graph: the web view activity, on the banner's game page and operation code
        awaitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val args = WebViewActivityArgs.fromBundle(started.extras!!)
        val page = server!!.baseUrl + "games/icemobile/jeu-hiver"
        assertEquals(page, args.url)
        assertEquals("JEU-HIVER", args.opCode)

        webView = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().visible()
        // the activity's content is its web view, which loads the page
        val view = webView!!.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(page, shadowOf(view).lastLoadedUrl)
    }

    /** Whether the node or one below it shows a text or a description. */
    private fun SemanticsNode.labelled(): Boolean = SemanticsProperties.Text in config ||
        SemanticsProperties.ContentDescription in config || children.any { it.labelled() }
}
