package com.cysanex.carrefouretmoi.personalspace.ui.infos

import android.support.v7.preference.SwitchPreferenceCompat
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cysanex.carrefouretmoi.ShadowGifInfoHandle
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView
import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView
import com.cysanex.carrefouretmoi.companion.cv.PersonalCodeFormulaireView
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.ChangePersonalCodeActivity
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardActivity
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivity
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidSuccessFragment
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivityTest
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils
import com.cysanex.mobile.android.framework.android.util.C4Exception
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager
import com.cysanex.mobile.myaccount.model.ws.optin.NewsLetterRecord
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The personal space (128), from the second app's tab bar, with a loyalty card and its code added on the card tab: the
 * account tab finds the card's account on the server (card and code sent AES-encrypted), a wrong password is refused,
 * the right one opens the session and the profile shows the account's first name and the card; a card that no account
 * holds gets the e-mail form instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class, shadows = [ShadowGifInfoHandle::class],
    instrumentedPackages = ["pl.droidsonroids.gif"])
class PersonalSpaceInfosActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var infos: ActivityController<PersonalSpaceInfosActivity>? = null
    private var opened: ActivityController<*>? = null

    @After
    fun tearDown() {
        opened?.pause()?.stop()?.destroy()
        infos?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theAccountTabFindsTheCardsAccountAndLogsIn() {
        startWithCard("9135720000000000017", "12345")
        home!!.get().findViewById<View>(R.id.tab_account_button)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(PersonalSpaceInfosActivity::class.java.name, started.component!!.className)
        infos = Robolectric.buildActivity(PersonalSpaceInfosActivity::class.java, started).setup().visible()
        val activity = infos!!.get()

        // the card's one account: its e-mail filled in, the password asked
        waitFor { activity.findViewById<View>(R.id.personal_space_profil_account_found_container)!!.visibility == View.VISIBLE }
        val email = activity.findViewById<FormulaireView>(R.id.personal_space_account_found_login_field)!!
        assertEquals("jean.martin@example.com", email.formEditText)
        val password = activity.findViewById<PasswordFormulaireView>(R.id.personal_space_account_found__password_field)!!
        assertEquals(View.VISIBLE, password.visibility)

        // a wrong password: refused, no session
        password.formEdit.setText("Secret13")
        password.formBtn.performClick()
        val error = password.findViewById<TextView>(R.id.form_err)!!
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.personal_space_existing_login_code_error), error.text.toString())
        assertFalse(PersonalSpaceUtils.isLoggedPersonalSpace())

        // the right one: the session's user, and the card
        password.formEdit.setText("Secret12")
        password.formBtn.performClick()
        waitFor { activity.findViewById<View>(R.id.personal_space_profil_detail_container)!!.visibility == View.VISIBLE }
        assertEquals("Jean", activity.findViewById<TextView>(R.id.welcomeFirstnameField)!!.text.toString())
        assertTrue(PersonalSpaceUtils.isLoggedPersonalSpace())
        val served = HomeActivityTest.server!!.served
        assertTrue(served.any { it.startsWith("POST /secondapp/account/user") && it.endsWith("200") })
        activity.findViewById<View>(R.id.myCardButton)!!.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.personal_space_fidcard_detail_container)!!.visibility)
        assertEquals("9135720000000000017", activity.findViewById<TextView>(R.id.card_code_text)!!.text.toString())
    }

    @Test
    fun aCardWithoutAccountAsksTheEmail() {
        startWithCard("9135720000000000025", "54321")
        home!!.get().findViewById<View>(R.id.tab_account_button)!!.performClick()
        infos = Robolectric.buildActivity(PersonalSpaceInfosActivity::class.java, shadowOf(home!!.get()).nextStartedActivity)
            .setup().visible()
        val activity = infos!!.get()

        // no account holds the card: the e-mail is asked, empty, and no account is shown
        waitFor { activity.findViewById<View>(R.id.personal_space_profil_no_email_found_container)!!.visibility == View.VISIBLE }
        assertTrue(HomeActivityTest.server!!.served.any { it.startsWith("POST /secondapp/account/emails") })
        assertEquals("", activity.findViewById<FormulaireView>(R.id.personal_space_login_field)!!.formEditText)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.personal_space_profil_account_found_container)!!.visibility)
    }

    @Test
    fun theProfileChangesThePassword() {
        val activity = loggedIn()
        activity.findViewById<View>(R.id.personal_space_profil_change_password_btn)!!.performClick()
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().visible().also { opened = it }.get()
        val actual = change.findViewById<PasswordFormulaireView>(R.id.actualPassword)!!
        val new = change.findViewById<PasswordFormulaireView>(R.id.newPassword)!!
        val confirm = change.findViewById<PasswordFormulaireView>(R.id.confirmNewPassword)!!

        // the current password is checked on the server: a wrong one is refused, the right one asks the new one
        actual.formEdit.setText("Secret13")
        actual.formBtn.performClick()
        waitFor { actual.findViewById<View>(R.id.form_err)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, new.visibility)
        actual.formEdit.setText("Secret12")
        actual.formBtn.performClick()
        waitFor { new.visibility == View.VISIBLE }
        new.formEdit.setText("Secret34")
        new.formBtn.performClick()
        confirm.formEdit.setText("Secret34")
        confirm.formBtn.performClick()

        // the new password changed after its confirmation: the form asks the confirmation again and sends nothing
        new.formEdit.setText("Secret56")
        new.formBtn.performClick()
        change.findViewById<View>(R.id.changeButton)!!.performClick()
        waitFor { change.getString(R.string.error_form) in AppShell.texts(change.window.decorView) }
        assertFalse(change.isFinishing)
        new.formEdit.setText("Secret34")
        new.formBtn.performClick()
        confirm.formBtn.performClick()
        change.findViewById<View>(R.id.changeButton)!!.performClick()
        waitFor { change.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(change).resultCode)

        // the account's password is the new one: it opens a session, the old one no longer does
        assertEquals(true, logsIn("Secret34"))
        assertEquals(false, logsIn("Secret12"))
    }

    @Test
    fun theProfileChangesTheNames() {
        val activity = loggedIn()
        activity.findViewById<View>(R.id.personal_space_profil_modify_account_btn)!!.performClick()
        val form = Robolectric.buildActivity(FidCreateCardActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().visible().also { opened = it }.get()

        // the form holds the account's names; the first name changed and sent, the account shows it
        val firstName = form.findViewById<FormulaireView>(R.id.firstnameForm)!!
        waitFor { firstName.formEditText == "JEAN" }
        assertFalse(form.findViewById<View>(R.id.misterButton)!!.isEnabled)
        firstName.formEdit.setText("Jeannot")
        firstName.formEdit.onFocusChangeListener.onFocusChange(firstName.formEdit, false)
        val validate = form.findViewById<View>(R.id.createfidButton)!!
        assertTrue(validate.isEnabled)
        validate.performClick()
        waitFor { form.isFinishing }
        assertTrue(HomeActivityTest.server!!.served.any { it.startsWith("POST /secondapp/account/modify") && it.endsWith("200") })
        infos!!.pause().stop().destroy()
        infos = Robolectric.buildActivity(PersonalSpaceInfosActivity::class.java, shadowOf(form).nextStartedActivity).setup().visible()
        val shown = infos!!.get().findViewById<TextView>(R.id.welcomeFirstnameField)!!
        waitFor { shown.text.toString() == "Jeannot" }

        // the civility the form showed (Monsieur) was sent with the names: the form opened again shows it
        opened!!.pause().stop().destroy()
        infos!!.get().findViewById<View>(R.id.personal_space_profil_modify_account_btn)!!.performClick()
        val again = Robolectric.buildActivity(FidCreateCardActivity::class.java, shadowOf(infos!!.get()).nextStartedActivity)
            .setup().visible().also { opened = it }.get()
        waitFor { again.findViewById<FormulaireView>(R.id.firstnameForm)!!.formEditText == "Jeannot" }
        assertFalse(again.findViewById<View>(R.id.misterButton)!!.isEnabled)
    }

    @Test
    fun aCardWithoutAccountRegistersOne() {
        startWithCard("9135720000000000025", "54321")
        home!!.get().findViewById<View>(R.id.tab_account_button)!!.performClick()
        infos = Robolectric.buildActivity(PersonalSpaceInfosActivity::class.java, shadowOf(home!!.get()).nextStartedActivity)
            .setup().visible()
        val activity = infos!!.get()
        val email = activity.findViewById<FormulaireView>(R.id.personal_space_login_field)!!
        waitFor { email.isShown }

        // an e-mail no account holds: the account's form, with the card holder's names
        email.formEdit.setText("claire.durand@example.com")
        email.formBtn.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val form = Robolectric.buildActivity(FidCreateCardActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().visible().also { opened = it }.get()
        assertEquals("CLAIRE", form.findViewById<FormulaireView>(R.id.firstnameForm)!!.formEditText)

        // a password and the zip code: the account created on the server, the success shown
        val password = form.findViewById<PasswordFormulaireView>(R.id.mdp)!!
        password.formEdit.setText("Secret78")
        password.formBtn.performClick()
        val zip = form.findViewById<FormulaireView>(R.id.postCodeForm)!!
        zip.formEdit.setText("69003")
        zip.formEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val create = form.findViewById<View>(R.id.createfidButton)!!
        assertTrue(create.isEnabled)
        create.performClick()
        waitFor { form.supportFragmentManager.findFragmentById(R.id.fidelity_create_frame) is FidSuccessFragment }
        assertTrue(logsIn("claire.durand@example.com", "Secret78"))
        // and her e-mail's newsletters' record created (the e-mail had none)
        waitFor { HomeActivityTest.server!!.served.any { it.startsWith("POST /secondapp/optin/ ") && it.endsWith("200") } }
    }

    @Test
    fun theProfileChangesTheSubscriptions() {
        val activity = loggedIn()
        activity.findViewById<View>(R.id.personal_space_profil_detail_container)!!
            .findViewById<View>(R.id.personal_space_profil_my_subscriptions)!!.performClick()
        val settings = Robolectric.buildActivity(SubscriptionSettingsActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().visible().also { opened = it }.get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings_frame) as GeneralPreferenceFragment
        val group = fragment.findPreference(settings.getString(R.string.pref_my_subs_crf_news)) as SwitchPreferenceCompat
        val partner = fragment.findPreference(settings.getString(R.string.pref_my_subs_partner_promos)) as SwitchPreferenceCompat

        // the account's record read from the server: the group's newsletter on, the partners' off, both enabled
        waitFor { partner.isEnabled }
        assertTrue(group.isChecked)
        assertFalse(partner.isChecked)

        // the partners' newsletter switched on: sent to the server, whose record then has it
        partner.performClick()
        waitFor { HomeActivityTest.server!!.served.any { it.startsWith("PUT /secondapp/optin/") && it.endsWith("200") } }
        var record: NewsLetterRecord? = null
        PersonalSpaceInjection.getPersonalSpaceManager().readNewsletterOptin("jean.martin@example.com",
            object : PersonalSpaceManager.NewsLetterOptinReadCallback {
                override fun onNewsLetterSuccess(found: NewsLetterRecord?) { record = found }
                override fun onNewsLetterError(type: PersonalSpaceManager.NewsletterOptinErrorType?) {}
                override fun onFailed(exception: C4Exception?) {}
            })
        waitFor { record != null }
        assertEquals(1, record!!.optinEmailPartner)
        assertEquals(1, record!!.optinEmailGroup)
        assertTrue(partner.isChecked)
    }

    @Test
    fun theCardsSecretCodeIsChanged() {
        val activity = loggedIn()
        activity.findViewById<View>(R.id.myCardButton)!!.performClick()
        activity.findViewById<View>(R.id.personal_space_fidcard_change_secret_code)!!.performClick()
        val change = Robolectric.buildActivity(ChangePersonalCodeActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().visible().also { opened = it }.get()
        val personal = change.findViewById<FormulaireView>(R.id.personalCode)!!
        val new = change.findViewById<PersonalCodeFormulaireView>(R.id.newSecretCode)!!
        val confirm = change.findViewById<PersonalCodeFormulaireView>(R.id.confirmSecretCode)!!

        // the card's code asked first: a wrong one is refused, the card's own asks the new secret code
        personal.formEdit.setText("11111")
        personal.formBtn.performClick()
        assertEquals(View.GONE, new.visibility)
        personal.formEdit.setText("12345")
        personal.formBtn.performClick()
        assertEquals(View.VISIBLE, new.visibility)

        // the new code, confirmed: set on the fidelity service, then back to the profile with the success
        new.formEdit.setText("2468")
        new.formEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        confirm.formEdit.setText("2468")
        confirm.formEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { change.isFinishing }
        assertTrue(HomeActivityTest.server!!.served.any {
            "__sequence=initSecretCode" in it && "secretCode=2468" in it && it.endsWith("200")
        })
        val next = shadowOf(change).nextStartedActivity
        assertEquals(PersonalSpaceInfosActivity::class.java.name, next.component!!.className)
        assertEquals(ChangePersonalCodeActivity.SUCCESS_RESULT_STRING, next.getStringExtra(ChangePersonalCodeActivity.SUCCESS_CHANGE_CODE_MSG))
    }

    @Test
    fun aNewLoginKeepsTheNewSessionInTheProfile() {
        loggedIn()
        val manager = PersonalSpaceInjection.getPersonalSpaceManager()
        val before = manager.personalSpaceDataFromPrefs.token

        // logged in again (as the password's change checks the current one): the profile keeps the server's new session
        var session: String? = null
        manager.login("jean.martin@example.com", "Secret12", object : PersonalSpaceManager.LoginCallback {
            override fun onLoginSuccess(uid: String?, token: String?) { session = token }
            override fun onLoginError(type: PersonalSpaceManager.LoginErrorType?) {}
            override fun onFailed(exception: C4Exception?) {}
        })
        waitFor { session != null }
        assertNotEquals(before, session)
        assertEquals(session, manager.personalSpaceDataFromPrefs.token)
    }

    /** Whether the server opens a session for that e-mail (Jean's unless told) and password (the app's own login call). */
    private fun logsIn(password: String) = logsIn("jean.martin@example.com", password)

    private fun logsIn(email: String, password: String): Boolean {
        var answer: Boolean? = null
        PersonalSpaceInjection.getPersonalSpaceManager().login(email, password,
            object : PersonalSpaceManager.LoginCallback {
                override fun onLoginSuccess(token: String?, uid: String?) { answer = true }
                override fun onLoginError(type: PersonalSpaceManager.LoginErrorType?) { answer = false }
                override fun onFailed(exception: C4Exception?) {}
            })
        waitFor { answer != null }
        return answer!!
    }

    /** The account tab, with Jean's card added, logged in with his password: the profile shown. */
    private fun loggedIn(): PersonalSpaceInfosActivity {
        startWithCard("9135720000000000017", "12345")
        home!!.get().findViewById<View>(R.id.tab_account_button)!!.performClick()
        infos = Robolectric.buildActivity(PersonalSpaceInfosActivity::class.java, shadowOf(home!!.get()).nextStartedActivity)
            .setup().visible()
        val activity = infos!!.get()
        val password = activity.findViewById<PasswordFormulaireView>(R.id.personal_space_account_found__password_field)!!
        waitFor { password.isShown }
        password.formEdit.setText("Secret12")
        password.formBtn.performClick()
        waitFor { activity.findViewById<View>(R.id.personal_space_profil_detail_container)!!.visibility == View.VISIBLE }
        return activity
    }

    /** The second app started, and the card added on its card tab ("Ma carte"), as a customer adds it. */
    private fun startWithCard(number: String, code: String) {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        waitFor { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_card_button)!!.performClick()
        val card = Robolectric.buildActivity(FidShowCardActivity::class.java, shadowOf(home!!.get()).nextStartedActivity).setup().visible()
        FidShowCardActivityTest.addCard(card.get(), number, code)
        card.pause().stop().destroy()
        // the card's screen asked the camera's permission (its scanner): that request is no screen of the app
        while (shadowOf(home!!.get()).nextStartedActivity != null) continue
    }

    private fun waitFor(done: () -> Boolean) {
        AppShell.awaitUntil(done = done)
        assertTrue(done())
    }
}
