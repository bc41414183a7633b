package com.cysanex.carrefouretmoi.catalog.chooser

import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cysanex.carrefouretmoi.catalog.list.CatalogProductListActivity
import com.cysanex.carrefouretmoi.catalog.page.CatalogPagesActivity
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** The catalogues, from the second app's home: its catalogue card opens the list of the catalogues the server has. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class CatalogListActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var catalogs: ActivityController<CatalogListActivity>? = null
    private var pages: ActivityController<CatalogPagesActivity>? = null
    private var products: ActivityController<CatalogProductListActivity>? = null

    @After
    fun tearDown() {
        products?.pause()?.stop()?.destroy()
        pages?.pause()?.stop()?.destroy()
        catalogs?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theCatalogCardListsTheCatalogs() {
        openTheList()
        val name = catalogs!!.get().findViewById<TextView>(R.id.catalog_name)!!
        waitFor { name.text.isNotEmpty() }
        // the catalogues sorted by their start: the first one shows under the covers
        assertEquals("Fêtes de fin d'année", name.text.toString())
        assertTrue(HomeActivityTest.server!!.served.any { it.startsWith("GET /secondapp/catalogs") })
        // the covers are the server's pictures
        val cover = { HomeActivityTest.server!!.served.any { it.startsWith("GET /secondapp/catalogs/cat-2026-12-") && it.endsWith("/cover.png -> 200") } }
        waitFor { cover() }
        assertTrue(HomeActivityTest.server!!.served.toString(), cover())
    }

    /** On a 411 dp wide screen, the list rests with its first cover in the middle. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theListSettlesOnA411DpScreen() {
        openTheList()
        val list = catalogs!!.get().findViewById<RecyclerView>(R.id.catalog_list_rv)!!
        val cover = firstCover(list)
        assertEquals(list.width / 2f, (cover.left + cover.right) / 2f, 1f)
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.scrollState)
    }

    /** A cover opens the catalogue's pages (the server's content and its page pictures), whose menu lists its products. */
    @Test
    fun aCoverOpensTheCatalogsPagesAndProducts() {
        openTheList()
        firstCover(catalogs!!.get().findViewById(R.id.catalog_list_rv)!!).performClick()
        val shadow = shadowOf(catalogs!!.get())
        var started: Intent? = null
        waitFor {
            started = generateSequence { shadow.nextStartedActivity }.firstOrNull { it.component?.className == CatalogPagesActivity::class.java.name }
            started != null
        }
        pages = Robolectric.buildActivity(CatalogPagesActivity::class.java, started).setup().visible()
        val served = { HomeActivityTest.server!!.served }
        waitFor { "GET /secondapp/catalogs/cat-2026-12-hyper/pages/1.png -> 200" in served() }
        assertTrue(served().toString(), "GET /secondapp/catalogs/cat-2026-12-hyper -> 200" in served())
        assertTrue(AppShell.texts(pages!!.get().window.decorView).toString(), "1/12" in AppShell.texts(pages!!.get().window.decorView))

        shadowOf(pages!!.get()).clickMenuItem(R.id.menu_view_list)
        products = Robolectric.buildActivity(CatalogProductListActivity::class.java, shadowOf(pages!!.get()).nextStartedActivity).setup().visible()
        waitFor { "Champagne brut 75 cl" in AppShell.texts(products!!.get().window.decorView) }
        assertTrue(AppShell.texts(products!!.get().window.decorView).toString(), "Champagne brut 75 cl" in AppShell.texts(products!!.get().window.decorView))
    }

    /** The list's first cover (its first item pads the list's start). */
    private fun firstCover(list: RecyclerView): View {
        val cover = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildAdapterPosition(it) == 1 } }
        waitFor { cover() != null }
        return cover()!!
    }

    /** The second app's home, then its catalogue card: the list of the catalogues, shown. */
    private fun openTheList() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.home_catalog_card)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(CatalogListActivity::class.java.name, started.component!!.className)
        catalogs = Robolectric.buildActivity(CatalogListActivity::class.java, started).setup().visible()
    }

    /**
     * Runs the main looper until [done], a minute at most: without telling the app the network is back (as
     * AppShell.awaitUntil does), which makes the second app's network managers drop the requests they have in flight.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
