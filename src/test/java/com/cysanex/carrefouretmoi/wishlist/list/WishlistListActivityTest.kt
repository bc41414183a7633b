package com.cysanex.carrefouretmoi.wishlist.list

import android.os.Looper
import android.view.View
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

/** The wishlist, from the second app's home: the tab bar's "Ma liste" opens it, empty on a first run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class WishlistListActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var wishlist: ActivityController<WishlistListActivity>? = null

    @After
    fun tearDown() {
        wishlist?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theTabBarOpensTheEmptyWishlist() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_list_button)!!.performClick()
        val started = shadowOf(home!!.get().application).nextStartedActivity
        assertEquals(WishlistListActivity::class.java.name, started.component!!.className)

        wishlist = Robolectric.buildActivity(WishlistListActivity::class.java, started).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = wishlist!!.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(fragment is WishlistListFragment)
        assertTrue(wishlist!!.get().getString(R.string.wishlist_list_empty) in AppShell.texts(wishlist!!.get().window.decorView))
    }
}
