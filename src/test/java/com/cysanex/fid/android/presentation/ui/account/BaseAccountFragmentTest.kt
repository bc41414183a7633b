package com.cysanex.fid.android.presentation.ui.account

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.presentation.ui.AccountActivity
import com.cysanex.fid.android.navigation.BottomNavActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 9 and 16: the account tab of a signed-out customer, its sign-in on the stand-in server, and the signed-in menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class BaseAccountFragmentTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()
    private var home: BottomNavActivity? = null
    private var signIn: ActivityController<AccountActivity>? = null

    /** A first run, without the account another test class kept (the account data store lives as long as the JVM). */
    @Before
    fun firstRun() {
        shell.firstRun()
        offTheMainThread { LocalAccountDataSource(app).clear() }
    }

    @After
    fun tearDown() {
        signIn?.pause()?.stop()?.destroy()
        // the app's own sign-out: the session and the kept account go
        home?.let { offTheMainThread { it.disconnectUserUseCase() } }
        shell.close()
    }

    @Test
    fun aSignedOutCustomerSignsInFromTheAccountTabAndGetsTheAccountMenu() {
        val home = shell.openHome().also { home = it }
        home.navigator.navigateToAccount(home._navController)
        awaitUntil { home._navController.currentDestination?.id == R.id.accountAnonymousFragment }
        assertEquals(R.id.accountAnonymousFragment, home._navController.currentDestination?.id)
        assertTrue(app.getString(R.string.login_or_signup_backdrop_login) in texts(home.window.decorView))

        // the sign-in without a one-time code (outside production): e-mail and password in its form
        awaitUntil { "Connexion sans OTP SINT" in texts(home.window.decorView) }
        click(home, "Connexion sans OTP SINT")
        // the dialog's fields come with the frame after it shows
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && fields(ShadowDialog.getLatestDialog().window!!.decorView).size == 2 }
        val form = ShadowDialog.getLatestDialog().window!!.decorView
        val fields = fields(form)
        listOf("camille.martin@example.org", "Motdepasse1!").forEachIndexed { i, text ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        awaitUntil(500) { false }
        nodes(form).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Se connecter" } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // the account activity the page starts signs in with them, and closes
        val started = shadowOf(home).nextStartedActivity
        assertEquals(AccountActivity::class.java.name, started.component!!.className)
        signIn = Robolectric.buildActivity(AccountActivity::class.java, started).setup().visible()
        awaitUntil { signIn!!.get().isFinishing }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("POST /login/iam/oauth2/") && "q=login" in it && "-> 200" in it })
        assertEquals(Activity.RESULT_OK, shadowOf(signIn!!.get()).resultCode)

        // signed in, the account tab moves on to the customer's menu, which reads the account from the server
        awaitUntil { home._navController.currentDestination?.id == R.id.accountMenuFragment &&
            app.getString(R.string.account_menu_your_data) in texts(home.window.decorView) }
        assertEquals(R.id.accountMenuFragment, home._navController.currentDestination?.id)
        assertTrue(texts(home.window.decorView).containsAll(listOf(R.string.account_menu_orders, R.string.account_menu_your_data).map { app.getString(it) }))
        awaitUntil { server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me -> 200") } }
        assertTrue(server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me -> 200") })
    }

    /** The semantics nodes of the Compose screens under [view] (a dialog's window). */
    private fun nodes(view: View) = composeRoots(view).onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun fields(view: View) = nodes(view).filter { SemanticsActions.SetText in it.config }
}
