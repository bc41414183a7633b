package com.cysanex.carrefouretmoi.wishlist.checkout

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cysanex.c4ecoupon.manager.ECouponStatus
import com.cysanex.carrefouretmoi.ShadowGifInfoHandle
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivity
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivityTest
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.wishlist.list.WishlistListActivity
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
import org.robolectric.shadows.ShadowDialog

/**
 * The wishlist's checkout (131), from the second app's tab bar, with a card and its code added on "Ma carte" and one of
 * its coupons chosen: the list's checkout shows the card and the chosen coupon; the coupons' barcodes shown at the till
 * burn the coupon, and the server's wallet then has it burned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class, shadows = [ShadowGifInfoHandle::class],
    instrumentedPackages = ["pl.droidsonroids.gif"])
class WishListCheckoutActivityTest {

    /**
     * Null until built, so tearDown only destroys the screens a test reached, even one that failed
     * midway.
     */
    private var home: ActivityController<HomeActivity>? = null
    private var wishlist: ActivityController<WishlistListActivity>? = null
    private var checkout: ActivityController<WishListCheckoutActivity>? = null

    @After
    fun tearDown() {
        // Destroyed from the last started to the first, then the shared server is closed and its
        // field cleared so no later test sees it.
        checkout?.pause()?.stop()?.destroy()
        wishlist?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theCheckoutShowsTheCardAndBurnsTheChosenCoupon() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        // Home's tabs are only clicked once the configuration is loaded.
        waitFor { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_card_button)!!.performClick()
        // Robolectric only records the intent home started; the card screen is built from it here.
        val card = Robolectric.buildActivity(FidShowCardActivity::class.java, shadowOf(home!!.get()).nextStartedActivity).setup().visible()
        FidShowCardActivityTest.addCard(card.get(), CARD, "12345")
        card.pause().stop().destroy()
        // Empties the queue of started intents, so that what is read after the tab click below is
        // not one left over from the card screen.
        while (shadowOf(home!!.get()).nextStartedActivity != null) continue
        // the milk's coupon chosen, as the coupons' screen keeps a choice
        val coupons = CouponFidInjection.getInstance()
        // The same list is read again below; the waits poll it as the server records more
        // requests.
        val served = HomeActivityTest.server!!.served
        // The wallet before the fetch: the wait compares by identity, so a new wallet, not the old
        // one or null, ends it.
        val kept = coupons.wallet
        coupons.requestForFetchEcoupons(true)
        waitFor { coupons.wallet != null && coupons.wallet !== kept }
        // first throws if no fetched coupon carries the milk's label.
        coupons.backupNewECouponStatus(coupons.wallet.coupons.first { it.label == MILK }, ECouponStatus.SELECTED)

        home!!.get().findViewById<View>(R.id.tab_list_button)!!.performClick()
        wishlist = Robolectric.buildActivity(WishlistListActivity::class.java, shadowOf(home!!.get().application).nextStartedActivity)
            .setup().visible()
        wishlist!!.get().findViewById<View>(R.id.wishlist_list_checkout_button)!!.performClick()
        val started = shadowOf(wishlist!!.get().application).nextStartedActivity
        // Checks that the checkout was asked for before building it from that intent.
        assertEquals(WishListCheckoutActivity::class.java.name, started.component!!.className)
        checkout = Robolectric.buildActivity(WishListCheckoutActivity::class.java, started).setup().visible()
        val activity = checkout!!.get()

        // the card's row, then the chosen coupon
        val list = activity.findViewById<RecyclerView>(R.id.list_code_bar)!!
        // Polled with the main looper running rather than asserted at once; two rows means the
        // card's and the chosen coupon's.
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(CARD, activity.findViewById<TextView>(R.id.card_code_text)!!.text.toString())

        // the barcodes shown, confirmed: the coupon burned on the server
        activity.findViewById<View>(R.id.showBarCodeTextView)!!.performClick()
        // Runs the posted work so that the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.c4_simple_dialog_ok_button)!!.performClick()
        // Only a served PUT to this card's coupons whose entry ends in 200 counts as the burn.
        waitFor { served.any { it.startsWith("PUT /secondapp/coupons/cards/$CARD/coupons") && it.endsWith("200") } }
        // GETs counted before the refetch, so the wait below needs a new one, e.g. 1 before means
        // waiting for 2.
        val asked = served.count { it.startsWith("GET /secondapp/coupons/cards/") }
        coupons.requestForFetchEcoupons(true)
        waitFor { served.count { it.startsWith("GET /secondapp/coupons/cards/") } > asked }
        // The burned labels must be exactly the milk's: any other burned coupon fails the test.
        waitFor { coupons.wallet.getCouponsWithStatus(ECouponStatus.BURNED).map { it.label } == listOf(MILK) }
    }

    /**
     * awaitUntil returns silently on timeout; the assertion makes that a failure.
     */
    private fun waitFor(done: () -> Boolean) {
        AppShell.awaitUntil(done = done)
        assertTrue(done())
    }

    private companion object {
        /**
         * Typed into the card screen and part of the PUT path the server must serve.
         */
        const val CARD = "9135720000000000017"
        const val MILK = "Lait demi-écrémé 6 x 1 L"
    }
}
