/*
 * Tests the loyalty card screens reached from the tab bar, against the shared test server held in
 * HomeActivityTest. The first test walks the introduction, then the add form: an unknown number
 * and a wrong code are refused, and the right pair is saved in CouponFidInjection's
 * backUpCardNumber. The second asks for a forgotten code and sends it to the chosen channel. The
 * third fills the creation form, checks the saved card and the new account's login, then sets the
 * card's secret code. addCard repeats the add flow for other screens' tests.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import com.cysanex.carrefouretmoi.ShadowGifInfoHandle
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView
import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView
import com.cysanex.carrefouretmoi.companion.cv.PersonalCodeFormulaireView
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection
import com.cysanex.mobile.android.framework.android.util.C4Exception
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection
import com.cysanex.carrefouretmoi.couponfid.data.event.FidEvent
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowDialog

/**
 * The loyalty card (123), from the second app's tab bar: with no card saved, "Ma carte" offers to add or create one; a card
 * added there is asked of the fidelity service (a card it does not know is refused), then its code (a wrong one is
 * refused), and the card is shown and kept with its code; a code forgotten there is sent to the card's channel chosen
 * among those the service gives; a card created there with its holder's account, the success screen, then the new
 * card's secret code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class, shadows = [ShadowGifInfoHandle::class],
    instrumentedPackages = ["pl.droidsonroids.gif"])
class FidShowCardActivityTest {

    /**
     * One controller per activity a test may start; each stays null in tests that never reach it.
     */
    private var home: ActivityController<HomeActivity>? = null
    private var card: ActivityController<FidShowCardActivity>? = null
    private var created: ActivityController<FidCreateCardActivity>? = null
    private var initCode: ActivityController<ChangePersonalCodeActivity>? = null

    @After
    fun tearDown() {
        // Ends the activities newest first, down to the home, then closes and clears the shared
        // server.
        initCode?.pause()?.stop()?.destroy()
        created?.pause()?.stop()?.destroy()
        card?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theCardTabAddsACard() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        // Every flow below needs the config loaded before the tab bar is used.
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_card_button)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(FidShowCardActivity::class.java.name, started.component!!.className)

        card = Robolectric.buildActivity(FidShowCardActivity::class.java, started).setup().visible()
        // Runs pending main-thread work so the first fragment transaction has committed before the
        // frame is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = card!!.get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fidelity_frame) is FidIntroductionCardFragment)
        // Both the add and the create choices must be among the strings gathered from the whole
        // window.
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
        // The click sends the number to the service; the reply is handled later, hence the poll on
        // the error's visibility.
        cardForm.formBtn.performClick()
        val cardError = cardForm.findViewById<TextView>(R.id.form_err)!!
        AppShell.awaitUntil { cardError.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.bad_carte), cardError.text.toString())

        // the server's card: its code asked, a wrong one refused, the right one adds it
        cardForm.formEdit.setText("9135720000000000017")
        cardForm.formBtn.performClick()
        // The code field is revealed only after the service knows the card.
        AppShell.awaitUntil { activity.findViewById<View>(R.id.code_container)!!.visibility == View.VISIBLE }
        codeForm.formEdit.setText("11111")
        codeForm.formBtn.performClick()
        val codeError = codeForm.findViewById<TextView>(R.id.form_err)!!
        AppShell.awaitUntil { codeError.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.bad_code), codeError.text.toString())
        codeForm.formEdit.setText("12345")
        codeForm.formBtn.performClick()
        // awaitUntil alone does not fail a test, so the fragment is checked again on the next
        // line.
        AppShell.awaitUntil { activity.supportFragmentManager.findFragmentById(R.id.fidelity_frame) is FidShowCardFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fidelity_frame) is FidShowCardFragment)
        val saved = CouponFidInjection.getInstance().backUpCardNumber
        // Number and code are compared as one pair, so a mismatch in either shows both values.
        assertEquals("9135720000000000017" to "12345", saved.cardNumber to saved.passwd)
        // A getAccountPME call answered 200 shows the card's account was fetched after the right
        // code.
        assertTrue(HomeActivityTest.server!!.served.any { "__sequence=getAccountPME" in it && it.endsWith("200") })
    }

    @Test
    fun aForgottenCodeIsSentToTheCardsChannel() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_card_button)!!.performClick()
        // A shorter path to the add form; the first test already checks the intent the tab starts.
        card = Robolectric.buildActivity(FidShowCardActivity::class.java, shadowOf(home!!.get()).nextStartedActivity).setup().visible()
        val activity = card!!.get()
        activity.findViewById<View>(R.id.toAddCardButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cardForm = activity.findViewById<FormulaireView>(R.id.card_form)!!
        cardForm.formEdit.setText("9135720000000000017")
        cardForm.formBtn.performClick()
        AppShell.awaitUntil { activity.findViewById<View>(R.id.code_container)!!.visibility == View.VISIBLE }

        // the code forgotten: the card's channels from the fidelity service, its SMS chosen first
        activity.findViewById<View>(R.id.forget_code_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fidelity_frame) is FidLostCodeFragment)
        val sms = activity.findViewById<RadioButton>(R.id.radiosms)!!
        // The SMS choice is checked only once the channels have arrived, hence the wait before
        // asserting it.
        AppShell.awaitUntil { sms.isChecked }
        assertTrue(sms.isChecked)
        val mail = activity.findViewById<RadioButton>(R.id.radiomail)!!
        // The masked phone and address must appear on the radios exactly as these strings.
        assertEquals("06 ** ** ** 12" to "j***@example.com", sms.text.toString() to mail.text.toString())
        // The second SMS radio must stay gone with the channels this server gives.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.radiosms2)!!.visibility)

        // the e-mail chosen: the code is sent there
        mail.performClick()
        activity.findViewById<View>(R.id.code_ok_btn)!!.performClick()
        val served = HomeActivityTest.server!!.served
        AppShell.awaitUntil { served.any { "__sequence=sendLoyaltyCode" in it } }
        // The request must name the e-mail medium, carry id=2 and have been answered 200.
        assertTrue(served.any { "__sequence=sendLoyaltyCode" in it && "typemedia=E-Mail" in it && "id=2" in it && it.endsWith("200") })

        // back on the card's form: the screen left no longer takes the code's replies
        activity.onBackPressed()
        // Runs the back stack pop so the lost-code fragment has gone through its teardown before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        // No subscriber may remain for the code's success event once its screen is left.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(FidEvent.SendLoyaltyCodeSuccess::class.java))
    }

    @Test
    fun aCardIsCreatedWithItsAccount() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_card_button)!!.performClick()
        card = Robolectric.buildActivity(FidShowCardActivity::class.java, shadowOf(home!!.get()).nextStartedActivity).setup().visible()
        // Creating a card opens its own activity instead of a fragment in this frame.
        card!!.get().findViewById<View>(R.id.toCreateCardButton)!!.performClick()
        val started = shadowOf(card!!.get()).nextStartedActivity
        assertEquals(FidCreateCardActivity::class.java.name, started.component!!.className)
        created = Robolectric.buildActivity(FidCreateCardActivity::class.java, started).setup().visible()
        val form = created!!.get()

        // the holder's form: civility, names, birth date (its picker), e-mail, password, zip code, the two consents
        form.findViewById<View>(R.id.misterButton)!!.performClick()
        form.findViewById<FormulaireView>(R.id.firstnameForm)!!.formEdit.setText("Paul")
        form.findViewById<FormulaireView>(R.id.lastnameForm)!!.formEdit.setText("Bernard")
        // Clicking the birth date field opens a DatePickerDialog, read from the shadow's latest
        // dialog.
        form.findViewById<FormulaireView>(R.id.birthdayForm)!!.formEdit.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so 5 selects the sixth month.
        picker.updateDate(1985, 5, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mail = form.findViewById<FormulaireView>(R.id.etEmail)!!
        mail.formEdit.setText("paul.bernard@example.com")
        // onEditorAction fires the field's done handling, which setText alone does not.
        mail.formEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val password = form.findViewById<PasswordFormulaireView>(R.id.mdp)!!
        password.formEdit.setText("Secret56")
        password.formBtn.performClick()
        val zip = form.findViewById<FormulaireView>(R.id.postCodeForm)!!
        zip.formEdit.setText("33000")
        zip.formEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Both consents must be ticked; with every field filled, the create button has to be
        // enabled.
        form.findViewById<CheckBox>(R.id.dataBox)!!.isChecked = true
        form.findViewById<CheckBox>(R.id.conditionBox)!!.isChecked = true
        val create = form.findViewById<View>(R.id.createfidButton)!!
        assertTrue(create.isEnabled)

        // the card created by the fidelity service, kept with its code, its account registered: the success shown
        create.performClick()
        // The success fragment arrives only after the service's replies, hence the wait and the
        // repeated check.
        AppShell.awaitUntil { form.supportFragmentManager.findFragmentById(R.id.fidelity_create_frame) is FidSuccessFragment }
        assertTrue(form.supportFragmentManager.findFragmentById(R.id.fidelity_create_frame) is FidSuccessFragment)
        val saved = CouponFidInjection.getInstance().backUpCardNumber
        // The service makes the number, so only its leading digits, shared with the other tests'
        // cards, and a five-character code are checked.
        assertTrue(saved.cardNumber.startsWith("913572") && saved.passwd.length == 5)
        // Stays null until a callback runs; onFailed leaves it null, so a failed request makes the
        // equality check fail.
        var loggedIn: Boolean? = null
        // Logging in with the form's e-mail and password shows the holder's account was
        // registered.
        PersonalSpaceInjection.getPersonalSpaceManager().login("paul.bernard@example.com", "Secret56",
            object : PersonalSpaceManager.LoginCallback {
                override fun onLoginSuccess(token: String?, uid: String?) { loggedIn = true }
                override fun onLoginError(type: PersonalSpaceManager.LoginErrorType?) { loggedIn = false }
                override fun onFailed(exception: C4Exception?) {}
            })
        AppShell.awaitUntil { loggedIn != null }
        assertEquals(true, loggedIn)
        val served = HomeActivityTest.server!!.served
        // Both the card creation and the account-type call must have been answered 200.
        assertTrue(listOf("createLoyaltyCard", "getAccountType2").all { sequence ->
            served.any { "__sequence=$sequence" in it && it.endsWith("200") }
        })

        // the success's button: the new card's secret code chosen at once, twice, and set on the service
        form.findViewById<View>(R.id.fid_success_button)!!.performClick()
        // The success button starts the next activity outside the activity's own shadow, so it is
        // read from the application's.
        val next = shadowOf(form.application).nextStartedActivity
        assertEquals(ChangePersonalCodeActivity::class.java.name, next.component!!.className)
        initCode = Robolectric.buildActivity(ChangePersonalCodeActivity::class.java, next).setup().visible()
        val code = initCode!!.get()
        val new = code.findViewById<PersonalCodeFormulaireView>(R.id.newSecretCode)!!
        assertEquals(View.VISIBLE, new.visibility)
        // The same four-digit code is typed in both fields, each confirmed with the done action.
        new.formEdit.setText("1357")
        new.formEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val confirm = code.findViewById<PersonalCodeFormulaireView>(R.id.confirmSecretCode)!!
        confirm.formEdit.setText("1357")
        confirm.formEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The activity finishing is taken as the code having been set.
        AppShell.awaitUntil { code.isFinishing }
        // The request must carry the number saved at creation as cardNum.
        assertTrue(served.any { "__sequence=initSecretCode" in it && "cardNum=${saved.cardNumber}" in it && it.endsWith("200") })
    }

    /**
     * addCard is shared with the pot and e-coupon tests, which reach the card introduction from
     * the home's cards instead of the tab bar.
     */
    companion object {
        /**
         * Adds a card as a customer does on a screen showing the card's introduction: its "add" button, the card's number
         * (checked by the fidelity service), then its code; returns once the service has given the card's account.
         */
        fun addCard(activity: Activity, number: String, code: String) {
            activity.findViewById<View>(R.id.toAddCardButton)!!.performClick()
            // Runs the pending transaction so the add form is in the frame before its fields are
            // looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val cardForm = activity.findViewById<FormulaireView>(R.id.card_form)!!
            cardForm.formEdit.setText(number)
            cardForm.formBtn.performClick()
            // The code field appears only after the number was accepted, so the two service calls
            // run one after the other.
            AppShell.awaitUntil { activity.findViewById<View>(R.id.code_container)!!.visibility == View.VISIBLE }
            val codeForm = activity.findViewById<FormulaireView>(R.id.code_form)!!
            codeForm.formEdit.setText(code)
            codeForm.formBtn.performClick()
            // Waits on the stored code rather than on the screen, since callers go on with the
            // saved card. backUpCardNumber may still be null before then, hence the safe call.
            AppShell.awaitUntil { CouponFidInjection.getInstance().backUpCardNumber?.passwd == code }
            assertEquals(code, CouponFidInjection.getInstance().backUpCardNumber?.passwd)
        }
    }
}
