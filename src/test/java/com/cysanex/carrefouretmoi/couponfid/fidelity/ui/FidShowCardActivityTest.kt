package com.cysanex.carrefouretmoi.couponfid.fidelity.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cysanex.carrefouretmoi.ShadowGifInfoHandle
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection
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

/**
 * The loyalty card (123), from the second app's tab bar: with no card saved, "Ma carte" offers to add or create one; a card
 * added there is asked of the fidelity service (a card it does not know is refused), then its code (a wrong one is
 * refused), and the card is shown and kept with its code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class, shadows = [ShadowGifInfoHandle::class],
    instrumentedPackages = ["pl.droidsonroids.gif"])
class FidShowCardActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var card: ActivityController<FidShowCardActivity>? = null

    @After
    fun tearDown() {
        card?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theCardTabAddsACard() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_card_button)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(FidShowCardActivity::class.java.name, started.component!!.className)

        card = Robolectric.buildActivity(FidShowCardActivity::class.java, started).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = card!!.get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fidelity_frame) is FidIntroductionCardFragment)
        val shown = AppShell.texts(activity.window.decorView)
        assertTrue(activity.getString(R.string.add_card_fid) in shown)
        assertTrue(activity.getString(R.string.creation_carte) in shown)

        activity.findViewById<View>(R.id.toAddCardButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fidelity_frame) is FidAddCardFragment)
        val cardForm = activity.findViewById<FormulaireView>(R.id.card_form)!!
        val codeForm = activity.findViewById<FormulaireView>(R.id.code_form)!!

        // a card the service does not know
        cardForm.formEdit.setText("9135720000000000033")
        cardForm.formBtn.performClick()
        val cardError = cardForm.findViewById<TextView>(R.id.form_err)!!
        AppShell.awaitUntil { cardError.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.bad_carte), cardError.text.toString())

        // the server's card: its code asked, a wrong one refused, the right one adds it
        cardForm.formEdit.setText("9135720000000000017")
        cardForm.formBtn.performClick()
        AppShell.awaitUntil { activity.findViewById<View>(R.id.code_container)!!.visibility == View.VISIBLE }
        codeForm.formEdit.setText("11111")
        codeForm.formBtn.performClick()
        val codeError = codeForm.findViewById<TextView>(R.id.form_err)!!
        AppShell.awaitUntil { codeError.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.bad_code), codeError.text.toString())
        codeForm.formEdit.setText("12345")
        codeForm.formBtn.performClick()
        AppShell.awaitUntil { activity.supportFragmentManager.findFragmentById(R.id.fidelity_frame) is FidShowCardFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fidelity_frame) is FidShowCardFragment)
        val saved = CouponFidInjection.getInstance().backUpCardNumber
        assertEquals("9135720000000000017" to "12345", saved.cardNumber to saved.passwd)
        assertTrue(HomeActivityTest.server!!.served.any { "__sequence=getAccountPME" in it && it.endsWith("200") })
    }

    companion object {
        /**
         * Adds a card as a customer does on a screen showing the card's introduction: its "add" button, the card's number
         * (checked by the fidelity service), then its code; returns once the service has given the card's account.
         */
        fun addCard(activity: Activity, number: String, code: String) {
            activity.findViewById<View>(R.id.toAddCardButton)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val cardForm = activity.findViewById<FormulaireView>(R.id.card_form)!!
            cardForm.formEdit.setText(number)
            cardForm.formBtn.performClick()
            AppShell.awaitUntil { activity.findViewById<View>(R.id.code_container)!!.visibility == View.VISIBLE }
            val codeForm = activity.findViewById<FormulaireView>(R.id.code_form)!!
            codeForm.formEdit.setText(code)
            codeForm.formBtn.performClick()
            AppShell.awaitUntil { CouponFidInjection.getInstance().backUpCardNumber?.passwd == code }
            assertEquals(code, CouponFidInjection.getInstance().backUpCardNumber?.passwd)
        }
    }
}
