package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cysanex.c4ecoupon.manager.ECouponStatus
import com.cysanex.carrefouretmoi.ShadowGifInfoHandle
import com.cysanex.carrefouretmoi.companion.cv.TabListView
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivityTest
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import com.cysanex.mobile.android.framework.android.util.C4Exception
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager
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

/**
 * The e-coupons (122), from the second app's home, with the personal space's session opened (its login on the server):
 * the home's coupon card, with no card yet, offers to add one; the card and its code added there, it lists the card's
 * coupons from the server; a coupon added is sent to the server when the screen pauses, and the server's wallet, asked
 * again, has it selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class, shadows = [ShadowGifInfoHandle::class],
    instrumentedPackages = ["pl.droidsonroids.gif"])
class EcouponActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var coupons: ActivityController<EcouponActivity>? = null

    @After
    fun tearDown() {
        coupons?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theHomesCouponCardListsTheCardsCouponsAndKeepsTheOneAdded() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        waitFor { ConfigManager.getConfigManager().isConfigReady }
        PersonalSpaceInjection.getPersonalSpaceManager().login("jean.martin@example.com", "Secret12",
            object : PersonalSpaceManager.LoginCallback {
                override fun onLoginSuccess(token: String?, uid: String?) {}
                override fun onLoginError(type: PersonalSpaceManager.LoginErrorType?) {}
                override fun onFailed(exception: C4Exception?) {}
            })
        waitFor { PersonalSpaceUtils.isLoggedPersonalSpace() }

        home!!.get().findViewById<View>(R.id.home_coupon_card)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(EcouponActivity::class.java.name, started.component!!.className)
        coupons = Robolectric.buildActivity(EcouponActivity::class.java, started).setup().visible()
        val activity = coupons!!.get()
        FidShowCardActivityTest.addCard(activity, CARD, "12345")
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.ecoupons_frame) is EcouponListFragment }

        // the card's two coupons, from the server
        val list = activity.findViewById<RecyclerView>(R.id.ecoupons_list)!!
        waitFor { item(list, MILK) != null && item(list, PASTA) != null }
        val served = HomeActivityTest.server!!.served
        assertTrue(served.any { it.startsWith("GET /secondapp/coupons/cards/$CARD/coupons") && it.endsWith("200") })
        // the available tab counts the two coupons, not their departments' header rows
        val available = activity.findViewById<TabListView>(R.id.ecoupon_tabs)!!.getTabAt(0).getChildAt(0) as TextView
        assertEquals(activity.resources.getQuantityString(R.plurals.tab_ecoupon_available, 2, 2), available.text.toString())

        // the milk's coupon added: the screen paused sends its new state, the server keeps it
        item(list, MILK)!!.findViewById<View>(R.id.coupon_button_off)!!.performClick()
        coupons!!.pause()
        waitFor { served.any { it.startsWith("PUT /secondapp/coupons/cards/$CARD/coupons") && it.endsWith("200") } }
        coupons!!.resume()
        val asked = served.count { it.startsWith("GET /secondapp/coupons/cards/") }
        CouponFidInjection.getInstance().requestForFetchEcoupons(true)
        waitFor { served.count { it.startsWith("GET /secondapp/coupons/cards/") } > asked }
        waitFor { CouponFidInjection.getInstance().wallet.getCouponsWithStatus(ECouponStatus.SELECTED).size == 1 }
        assertEquals(MILK, CouponFidInjection.getInstance().wallet.getCouponsWithStatus(ECouponStatus.SELECTED).single().label)
        assertEquals(PASTA, CouponFidInjection.getInstance().wallet.getCouponsWithStatusNotLike(ECouponStatus.SELECTED).single().label)
    }

    /** The row of the list showing the coupon of that label. */
    private fun item(list: RecyclerView, label: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.detail_product)?.text?.toString() == label }

    private fun waitFor(done: () -> Boolean) {
        AppShell.awaitUntil(done = done)
        assertTrue(done())
    }

    private companion object {
        const val CARD = "9135720000000000017"
        const val MILK = "Lait demi-écrémé 6 x 1 L"
        const val PASTA = "Pâtes coquillettes 500 g"
    }
}
