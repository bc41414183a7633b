/*
 * Runs the home screen end to end against the test server from AppShell. A customer signs in, and
 * the test leaves the home destination and returns so the screen shows again. It then waits for
 * the consent dialog and its merchant section, clicks accept through the Compose semantics tree,
 * and reads the consents the server recorded. Setup clears the stored backdrop answer date before
 * each run. Teardown signs the user out before closing the shell, so the next test starts signed
 * out with no answer saved.
 */
package com.cysanex.fid.android.consent.presentation.ui

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.consent.domain.interactors.ClearConsentUserCase
import com.cysanex.fid.android.navigation.BottomNavActivity
import fidserver.AccountRoutes
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 31: the home page of a customer with refused consents asks for them in its backdrop, and the answer goes to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class ConsentBackDropFragmentTest {

    /**
     * Holds the test application's server and screens; it is closed after each test.
     */
    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so teardown can sign out; it stays null if a test fails before the home screen opens.
     */
    private var home: BottomNavActivity? = null

    /** A first run: no backdrop answered yet (the date of the last answer is kept for the JVM). */
    @Before
    fun firstRun() {
        shell.firstRun()
        // Without clearing the answer date, a date saved by an earlier test would stop the
        // backdrop from showing.
        offTheMainThread { ClearConsentUserCase(app)() }
    }

    @After
    fun tearDown() {
        // Signs out before the shell closes, and only when a home screen was opened.
        home?.let { offTheMainThread { it.disconnectUserUseCase() } }
        shell.close()
    }

    @Test
    fun theHomePageAsksASignedInCustomerForTheRefusedConsentsAndTheServerKeepsTheAcceptance() {
        // Stores the activity in the field at once, so teardown can still sign out if a later step
        // fails.
        val home = shell.openHome().also { home = it }
        // getOrThrow makes a failed sign-in fail the test here rather than as a timeout further
        // on.
        offTheMainThread { home.loginRepository.loginWithoutOtp("camille.martin@example.org", "Motdepasse1!").getOrThrow() }
        // the home page asks when it shows: away to the account tab, and back home
        home.navigator.navigateToAccount(home._navController)
        // Waits until the account destination is current, so navigateUp leaves the account screen
        // instead of racing the pending navigation.
        awaitUntil { home._navController.currentDestination?.id == R.id.accountMenuFragment }
        home._navController.navigateUp()
        assertEquals(R.id.homeFragment, home._navController.currentDestination?.id)

        // Waits until the latest dialog is showing and its view texts include the backdrop title.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true &&
            app.getString(R.string.part_nav_consent_title) in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        // the refused SMS read: the backdrop shows the merchant's section (accepting before the read sends no consent)
        awaitUntil { app.getString(R.string.account_consent_section_share_data_merchant_title) in
            texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        // Keeps this dialog, so the later checks keep watching it even if another dialog becomes
        // the latest.
        val backdrop = ShadowDialog.getLatestDialog()
        click(backdrop.window!!.decorView, app.getString(R.string.general_accept))

        awaitUntil { !backdrop.isShowing }
        assertEquals(false, backdrop.isShowing)
        // The server's log of served calls must contain a successful consent PUT before its
        // recorded bodies are read.
        awaitUntil { server!!.served.any { it.startsWith("PUT /retail/v1/customers-management/customers/me/consents -> 200") } }
        // Flattens the opt-ins of every recorded consents body and picks the SMS one by its code;
        // single fails if it is missing or appears more than once.
        val sms = server!!.part<AccountRoutes>().consents.flatMap { it.getValue("optins").jsonArray }.map { it.jsonObject }
            .single { (it.getValue("name").jsonObject["code"] as JsonPrimitive).content == "OPTIN_CARREFOUR_SMS" }
        assertEquals("ACCEPTED", (sms["choice"] as JsonPrimitive).content)
    }

    /**
     * Measures and lays out every Compose root so the semantics are current, then merges the
     * semantics nodes. It invokes the click action of the first node whose text list holds exactly
     * the given text, and first throws NoSuchElementException when no node matches.
     */
    private fun click(view: View, text: String) = composeRoots(view).onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        .config[SemanticsActions.OnClick].action!!.invoke()
}
