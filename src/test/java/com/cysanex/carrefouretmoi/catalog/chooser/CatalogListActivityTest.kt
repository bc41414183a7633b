package com.cysanex.carrefouretmoi.catalog.chooser

import android.os.Looper
import android.os.SystemClock
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.cysanex.carrefouretmoi.catalog.detail.CatalogProductDetailFragment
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

/**
 * The catalogues, from the second app's home: its catalogue card opens the list of the catalogues the server has, whose
 * covers open the catalogue's pages and, from a page's product zone, the product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class CatalogListActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var catalogs: ActivityController<CatalogListActivity>? = null
    private var pages: ActivityController<CatalogPagesActivity>? = null

    @After
    fun tearDown() {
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
        AppShell.awaitUntil { name.text.isNotEmpty() }
        // the catalogues sorted by their start: the first one shows under the covers
        assertEquals("Fêtes de fin d'année", name.text.toString())
        assertTrue(HomeActivityTest.server!!.served.any { it.startsWith("GET /secondapp/catalogs") })
        // the covers are the server's pictures
        val cover = { HomeActivityTest.server!!.served.any { it.startsWith("GET /secondapp/catalogs/cat-2026-12-") && it.endsWith("/cover.png -> 200") } }
        AppShell.awaitUntil { cover() }
        assertTrue(HomeActivityTest.server!!.served.toString(), cover())

        // a cover opens the catalogue on its first page, the server's picture of it
        val list = catalogs!!.get().findViewById<RecyclerView>(R.id.catalog_list_rv)!!
        firstCover(list).performClick()
        AppShell.awaitUntil { shadowOf(catalogs!!.get()).peekNextStartedActivity() != null }
        val started = shadowOf(catalogs!!.get()).nextStartedActivity
        assertEquals(CatalogPagesActivity::class.java.name, started.component!!.className)
        assertTrue(HomeActivityTest.server!!.served.any { it == "GET /secondapp/catalogs/cat-2026-12-hyper -> 200" })
        pages = Robolectric.buildActivity(CatalogPagesActivity::class.java, started).setup().visible()
        val activity = pages!!.get()
        val pager = activity.findViewById<ViewPager>(R.id.catalog_pages_pager)!!
        AppShell.awaitUntil { pager.adapter != null && activity.findViewById<TextView>(R.id.pages_counter)!!.text.isNotEmpty() }
        assertEquals(12, pager.adapter!!.count)
        assertEquals("1/12", activity.findViewById<TextView>(R.id.pages_counter)!!.text.toString())
        val page = { n: Int -> HomeActivityTest.server!!.served.any { it == "GET /secondapp/catalogs/cat-2026-12-hyper/pages/$n.png -> 200" } }
        AppShell.awaitUntil { page(1) }
        assertTrue(page(1))

        // page 2 shows the champagne in its upper zone: a tap there opens the product
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/12", activity.findViewById<TextView>(R.id.pages_counter)!!.text.toString())
        val x = pager.width * 0.5f
        val y = pager.height * 0.3f
        val down = SystemClock.uptimeMillis()
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val product = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<CatalogProductDetailFragment>().single()
        AppShell.awaitUntil { "Champagne brut 75 cl" in AppShell.texts(product.view!!) }
        assertTrue("Champagne brut 75 cl" in AppShell.texts(product.view!!))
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

    /** The list's first cover (its first item pads the list's start). */
    private fun firstCover(list: RecyclerView): View {
        val cover = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildAdapterPosition(it) == 1 } }
        AppShell.awaitUntil { cover() != null }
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
}
