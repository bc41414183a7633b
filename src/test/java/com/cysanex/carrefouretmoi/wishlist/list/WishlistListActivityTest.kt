/*
 * Opens the wishlist from home's tab bar after saving one selected need straight into the
 * configuration's preferences. It then checks the needs group's title and count, that the
 * product's row is really on screen, and that the empty-list text is absent. The controllers sit
 * in fields so that tearDown can destroy them and close the shared server.
 */
package com.cysanex.carrefouretmoi.wishlist.list

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The wishlist, from the second app's home: the tab bar's "Ma liste" opens it with what the list holds, here the product
 * the scan selected (ScanProductFragmentTest scans it), on screen under its group's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class WishlistListActivityTest {

    /**
     * Null until built; tearDown destroys only what a test reached.
     */
    private var home: ActivityController<HomeActivity>? = null
    private var wishlist: ActivityController<WishlistListActivity>? = null

    @After
    fun tearDown() {
        // Destroyed from the last started to the first, then the server is closed and cleared for
        // the next test.
        wishlist?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theTabBarOpensTheWishlistWithItsProducts() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        // The need is saved only after the configuration is ready, so the wishlist finds it when
        // it opens.
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        val product = "Lait demi-écrémé 1 L"
        ConfigManager.getConfigManager().saveUserNeedProductFromPref(UserNeedProduct().apply { addInSelectedNeeds(product) })
        home!!.get().findViewById<View>(R.id.tab_list_button)!!.performClick()
        // Robolectric records the intent instead of starting it; the wishlist is built from it
        // below.
        val started = shadowOf(home!!.get().application).nextStartedActivity
        assertEquals(WishlistListActivity::class.java.name, started.component!!.className)

        wishlist = Robolectric.buildActivity(WishlistListActivity::class.java, started).setup().visible()
        // Runs posted work so the list is bound before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = wishlist!!.get()
        val texts = AppShell.texts(activity.findViewById<View>(R.id.wishlist_list_needs_group)!!)
        // The group's first two texts are its title and its count, e.g. one saved need gives
        // "(1)".
        assertEquals(listOf(activity.getString(R.string.wishlist_list_needs_title), "(1)"), texts.take(2))
        assertTrue(product in texts)
        // Fails if no TextView in the window holds exactly the product's name.
        val row = textView(activity.window.decorView, product)!!
        // isShown needs the row and all its ancestors visible; getGlobalVisibleRect is true only
        // if part of it lies on screen.
        assertTrue(row.isShown && row.getGlobalVisibleRect(Rect()))
        assertFalse(activity.getString(R.string.wishlist_list_empty) in AppShell.texts(activity.window.decorView))
    }

    /**
     * Depth first in child order, returning the first exact match; unlike AppShell.texts it does
     * not skip hidden views, which is why the caller checks isShown.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
