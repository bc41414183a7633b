package com.cysanex.fid.android.account.presentation.ui.account

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import fidserver.AccountRoutes
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Jobs 17 to 21: the customer's account pages (the navigator's profile, from the home page) on the stand-in server's account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class AccountFragmentTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()
    private var home: BottomNavActivity? = null

    /** A first run, without the account another test class kept (the account data store lives as long as the JVM). */
    @Before
    fun firstRun() {
        shell.firstRun()
        offTheMainThread { LocalAccountDataSource(app).clear() }
    }

    @After
    fun tearDown() {
        // the app's own sign-out: the session and the kept account go
        home?.let { offTheMainThread { it.disconnectUserUseCase() } }
        shell.close()
    }

    /** The home shell once the customer signed in with the account's e-mail and password (the sign-in service's session kept). */
    private fun signedInHome(): BottomNavActivity {
        val home = shell.openHome().also { home = it }
        offTheMainThread { home.loginRepository.loginWithoutOtp("camille.martin@example.org", "Motdepasse1!").getOrThrow() }
        return home
    }

    /**
     * The account tab reads the signed-in customer's account from the server (as the sign-in does); back on the home
     * page, the navigator's profile opens the account page, whose first row opens the profile's form.
     */
    private fun openProfile(home: BottomNavActivity) {
        home.navigator.navigateToAccount(home._navController)
        awaitUntil { server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me -> 200") } }
        home._navController.navigateUp()
        assertEquals(R.id.homeFragment, home._navController.currentDestination?.id)

        // HomePageFragment's profile
        home.navigator.navigateToProfile(home._navController)
        awaitUntil { "Camille Martin" in texts(home.window.decorView) }
        assertEquals(R.id.accountFragment, home._navController.currentDestination?.id)
        val page = texts(home.window.decorView)
        assertTrue(page.toString(), page.containsAll(listOf(app.getString(R.string.account_info_header), "camille.martin@example.org")))

        click(home, "Camille Martin")
        // the profile's form, once the account page has left (a move during the page's transition is not shown)
        awaitUntil { app.getString(R.string.account_info_women) in texts(home.window.decorView) && app.getString(R.string.account_info_my_mail) !in texts(home.window.decorView) }
    }

    @Test
    fun theNavigatorsProfileOpensTheAccountsPagesAndItsProfileWithTheServersAccount() {
        val home = signedInHome()
        openProfile(home)

        // the profile's form: civility, names and its save
        val profile = texts(home.window.decorView)
        val form = listOf(R.string.account_info_men, R.string.account_user_info_mandatory_field_first_name, R.string.account_button_save)
        assertTrue(profile.toString(), profile.containsAll(form.map { app.getString(it) }))
    }

    @Test
    fun aProfileChangeIsKeptByTheServerOnceTheCodeSentBySmsIsEntered() {
        val home = signedInHome()
        openProfile(home)

        // the form opens with the account's first and last names
        awaitUntil { fields(home).size == 2 }
        val names = { fields(home).map { it.config.getOrNull(SemanticsProperties.EditableText)?.text } }
        assertEquals(listOf("Camille", "Martin"), names())

        // a new first name, saved
        listOf("Claire", "Martin").zip(fields(home)).forEach { (text, field) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            awaitUntil(200) { false }
        }
        click(home, app.getString(R.string.account_button_save))

        // no code entered yet: the one-time code page, which has the server send one to the account's phone
        enterTheCodeSentBySms(home)
        awaitUntil { server!!.served.any { it.startsWith("PUT /retail/v1/customers-management/customers/me -> 200") } }
        val customer = server!!.part<AccountRoutes>().customer
        // the title the customer left as it was (the server's MRS) is kept
        assertEquals("Claire" to "MRS", (customer["first_name"] as JsonPrimitive).content to (customer["civility"] as JsonPrimitive).content)
        // back on the account's page, with the new name
        awaitUntil { "Claire Martin" in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), "Claire Martin" in texts(home.window.decorView))
    }

    @Test
    fun aPasswordChangeNeedsTheOldOneAndIsKeptByTheServer() {
        val home = signedInHome()
        openProfile(home)
        home.onBackPressedDispatcher.onBackPressed()
        // back on the account page, once the profile's form has left
        awaitUntil { app.getString(R.string.account_info_my_password) in texts(home.window.decorView) && app.getString(R.string.account_button_save) !in texts(home.window.decorView) }
        click(home, app.getString(R.string.account_info_my_password))
        awaitUntil { fields(home).size == 3 }

        // the old password, the new one and its confirmation
        listOf("Motdepasse1!", "Nouveau2?pass", "Nouveau2?pass").zip(fields(home)).forEach { (text, field) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            awaitUntil(200) { false }
        }
        click(home, app.getString(R.string.general_update))
        enterTheCodeSentBySms(home)
        awaitUntil { server!!.served.any { it.startsWith("PUT /account/api/v2/customers/account/") } }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("PUT /account/api/v2/customers/account/") && it.endsWith("-> 200") })

        // the sign-in now takes the new password only
        offTheMainThread {
            assertTrue(home.loginRepository.loginWithoutOtp("camille.martin@example.org", "Motdepasse1!").isFailure)
            home.loginRepository.loginWithoutOtp("camille.martin@example.org", "Nouveau2?pass").getOrThrow()
        }
    }

    @Test
    fun anEmailChangeIsKeptByTheServerAndSignsTheCustomerIn() {
        val home = signedInHome()
        openProfile(home)
        home.onBackPressedDispatcher.onBackPressed()
        // back on the account page, once the profile's form has left
        awaitUntil { "camille.martin@example.org" in texts(home.window.decorView) && app.getString(R.string.account_button_save) !in texts(home.window.decorView) }
        click(home, "camille.martin@example.org")

        // the new address, saved once the code sent by SMS is entered
        awaitUntil { fields(home).size == 1 }
        fields(home).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("camille.dupont@example.org"))
        awaitUntil(500) { false }
        click(home, app.getString(R.string.account_button_save))
        enterTheCodeSentBySms(home)
        awaitUntil { server!!.served.any { it.startsWith("PUT /retail/v1/customers-management/customers/me/email -> 200") } }
        assertEquals("camille.dupont@example.org", (server!!.part<AccountRoutes>().customer["email"] as JsonPrimitive).content)
        awaitUntil { "camille.dupont@example.org" in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), "camille.dupont@example.org" in texts(home.window.decorView))
        offTheMainThread { home.loginRepository.loginWithoutOtp("camille.dupont@example.org", "Motdepasse1!").getOrThrow() }
    }

    @Test
    fun aDeliveryAddressGivenFromTheAccountPagesRowIsKeptByTheServerAndShown() {
        val home = signedInHome()
        openProfile(home)
        home.onBackPressedDispatcher.onBackPressed()
        // back on the account page (the customer has no address yet): its delivery address row opens the address form
        val row = app.getString(R.string.account_info_my_delivery_address)
        awaitUntil { row in texts(home.window.decorView) && app.getString(R.string.account_button_save) !in texts(home.window.decorView) }
        click(home, row)
        awaitUntil { home._navController.currentDestination?.id == R.id.account_user_address_graph && fields(home).size >= 3 }
        // the form filled with the account's (empty) address first
        awaitUntil(1_000) { false }

        // the street, postcode and city of an address the address service knows, saved once it checked it
        listOf("12 Rue des Lilas", "59000", "Lille").zip(fields(home)).forEach { (text, field) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            awaitUntil(200) { false }
        }
        click(home, app.getString(R.string.account_button_save))
        awaitUntil { server!!.served.any { it.startsWith("PUT /retail/v1/customers-management/customers/me/addresses -> 200") } }
        val held = server!!.part<AccountRoutes>().customer["addresses"].toString()
        assertTrue(held, "12 RUE DES LILAS" in held.uppercase() && "DELIVERY" in held && "59000" in held)

        // back on the account page, which shows it
        awaitUntil { home._navController.currentDestination?.id == R.id.accountFragment && texts(home.window.decorView).any { "Lilas" in it } }
        assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).any { "12 Rue des Lilas" in it })
    }

    /** The one-time code page: the server sends a code to the account's phone; its six digits, typed. */
    private fun enterTheCodeSentBySms(home: BottomNavActivity) {
        awaitUntil { server!!.served.any { it.startsWith("POST /retail/v1/customers-otp-management/customers/otp/generate -> 200") } &&
            fields(home).size == 6 && fields(home).all { SemanticsProperties.Disabled !in it.config } }
        assertTrue(app.getString(R.string.otp_sms_title) in texts(home.window.decorView))
        "123456".forEachIndexed { i, digit ->
            fields(home)[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(digit.toString()))
            awaitUntil(200) { false }
        }
        awaitUntil { server!!.served.any { it.startsWith("POST /retail/v1/customers-otp-management/customers/otp/validate -> 200") } }
    }

    /** The text fields of the shell's Compose screens, in order. */
    private fun fields(home: BottomNavActivity) = composeRoots(home.window.decorView).onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { SemanticsActions.SetText in it.config }
}
