package com.cysanex.carrefouretmoi.catalog.chooser

import android.os.Looper
import android.view.View
import android.widget.TextView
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

/** The catalogues, from the second app's home: its catalogue card opens the list of the catalogues the server has. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class CatalogListActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var catalogs: ActivityController<CatalogListActivity>? = null

    @After
    fun tearDown() {
        catalogs?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theCatalogCardListsTheCatalogs() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.home_catalog_card)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(CatalogListActivity::class.java.name, started.component!!.className)

        catalogs = Robolectric.buildActivity(CatalogListActivity::class.java, started).setup().visible()
        val name = catalogs!!.get().findViewById<TextView>(R.id.catalog_name)!!
        AppShell.awaitUntil { name.text.isNotEmpty() }
        // the catalogues sorted by their start: the first one shows under the covers
        assertEquals("Fêtes de fin d'année", name.text.toString())
        assertTrue(HomeActivityTest.server!!.served.any { it.startsWith("GET /secondapp/catalogs") })
        // the covers are the server's pictures
        val cover = { HomeActivityTest.server!!.served.any { it.startsWith("GET /secondapp/catalogs/cat-2026-12-") && it.endsWith("/cover.png -> 200") } }
        AppShell.awaitUntil { cover() }
        assertTrue(HomeActivityTest.server!!.served.toString(), cover())
    }
}
