/*
 * Drives the whole app through AppShell. It opens home, signs in through the login repository,
 * opens the consents page from the account menu and turns off the only active switch. Leaving the
 * page has to produce a PUT of the consents, and the server's stored copy is then checked for the
 * e-mail opt-in's new choice. Server calls are matched on the log lines the server records,
 * written as method, path, arrow and status.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.state.ToggleableState
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavActivity
import fidserver.AccountRoutes
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 30: the account menu's consents, read from the stand-in server and changed there once the page is left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class AccountConsentFragmentTest {

    /**
     * Owns first-run state and the server; firstRun runs before each test and close after it.
     */
    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can sign the user out through the activity even when the test fails after
     * home opens.
     */
    private var home: BottomNavActivity? = null

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        // Signing out before close keeps the session from reaching the next test.
        home?.let { offTheMainThread { it.disconnectUserUseCase() } }
        shell.close()
    }

    @Test
    fun theCustomerWithdrawsAConsentFromTheAccountMenuAndTheServerKeepsIt() {
        val home = shell.openHome().also { home = it }
        // Signs in off the main thread without the UI form; getOrThrow makes a failed login fail
        // the test at once.
        offTheMainThread { home.loginRepository.loginWithoutOtp("camille.martin@example.org", "Motdepasse1!").getOrThrow() }
        home.navigator.navigateToAccount(home._navController)
        awaitUntil { app.getString(R.string.account_menu_consents) in texts(home.window.decorView) }
        click(home, app.getString(R.string.account_menu_consents))

        // the notifications tab: the e-mail's opt-in is on, as the server holds it
        awaitUntil { home._navController.currentDestination?.id == R.id.accountConsentFragment &&
            app.getString(R.string.onboarding_consent_email_title) in texts(home.window.decorView) && switches(home).any { it.on() } }
        // The page's state comes from the consents GET, which must have answered 200 by the time a
        // switch shows on.
        assertTrue(server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me/consents -> 200") })
        val on = switches(home).filter { it.on() }
        // Exactly one opt-in starts accepted, so single() below picks it.
        assertEquals(1, on.size)
        on.single().config[SemanticsActions.OnClick].action!!.invoke()
        // Waits only for the switch to show off; the change is sent later, when the page is left.
        awaitUntil { switches(home).none { it.on() } }

        // leaving the page sends the change
        home.onBackPressedDispatcher.onBackPressed()
        // The PUT is awaited because it is sent asynchronously after back is pressed.
        awaitUntil { server!!.served.any { it.startsWith("PUT /retail/v1/customers-management/customers/me/consents -> 200") } }
        // Flattens the optins arrays of all stored consents; exactly one entry must carry the
        // e-mail code, or single() throws.
        val email = server!!.part<AccountRoutes>().consents.flatMap { it.getValue("optins").jsonArray }.map { it.jsonObject }
            .single { (it.getValue("name").jsonObject["code"] as JsonPrimitive).content == "OPTIN_CARREFOUR_EMAIL" }
        assertEquals("REFUSED", (email["choice"] as JsonPrimitive).content)
    }

    /**
     * Switches are nodes that are both clickable and toggleable, found across every Compose root
     * after a forced layout pass so current state is measured.
     */
    private fun switches(home: BottomNavActivity) = composeRoots(home.window.decorView).onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }

    /**
     * True only for On; Off and Indeterminate both count as off.
     */
    private fun androidx.compose.ui.semantics.SemanticsNode.on() = config[SemanticsProperties.ToggleableState] == ToggleableState.On
}
