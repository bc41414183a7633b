package com.cysanex.carrefouretmoi.personalspace.ui.infos

import android.view.View
import android.widget.TextView
import com.cysanex.carrefouretmoi.ShadowGifInfoHandle
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView
import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils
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
 * The personal space (128), from the second app's tab bar, with a loyalty card and its code saved (the card's addition
 * asks the fidelity service, which has no stand-in): the account tab finds the card's account on the server (card and
 * code sent AES-encrypted), a wrong password is refused, the right one opens the session and the profile shows the
 * account's first name and the card; a card that no account holds gets the e-mail form instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class, shadows = [ShadowGifInfoHandle::class],
    instrumentedPackages = ["pl.droidsonroids.gif"])
class PersonalSpaceInfosActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var infos: ActivityController<PersonalSpaceInfosActivity>? = null

    @After
    fun tearDown() {
        infos?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theAccountTabFindsTheCardsAccountAndLogsIn() {
        CouponFidInjection.getInstance().saveCardNumber("9135720000000000017", "12345")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        waitFor { ConfigManager.getConfigManager().isConfigReady }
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
        CouponFidInjection.getInstance().saveCardNumber("9135720000000000025", "54321")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        waitFor { ConfigManager.getConfigManager().isConfigReady }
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

    private fun waitFor(done: () -> Boolean) {
        AppShell.awaitUntil(done = done)
        assertTrue(done())
    }
}
