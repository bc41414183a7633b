package com.cysanex.fid.android.presentation.ui.account.menu

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.splash.SplashActivity
import com.cysanex.fid.android.shared.io.ResponseThrowable
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 16, the signed-in account menu from the app's start on the stand-in server: the customer whose account holds the
 * card 9135700000012345678 signs in, sees their card on the home header, then opens the account tab's menu; the
 * menu's services row opens the group's services; its sign-out signs them out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class AccountMenuFragmentTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()
    private var session: LocalLoginDataSource? = null

    @Before
    fun firstRun() {
        shell.firstRun()
        offTheMainThread { LoyaltyPreferencesStorage(app).clearLoyaltyCard() }
    }

    @After
    fun tearDown() {
        offTheMainThread {
            session?.clear()
            LocalAccountDataSource(app).clear()
            LoyaltyPreferencesStorage(app).clearLoyaltyCard()
        }
        shell.close()
    }

    /** The customer signs in on the server, sees the header's card, then opens the account tab. */
    private fun signedInMenu(): BottomNavActivity {
        val home = shell.openHome()
        val repository = home.loginRepository
        session = repository.javaClass.getDeclaredField("localLoginDataSource").apply { isAccessible = true }.get(repository) as LocalLoginDataSource
        offTheMainThread { repository.loginWithoutOtp("camille.martin@example.org", "Motdepasse1!").getOrThrow() }
        awaitUntil { server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me/loyalty_card/balance") && it.endsWith("-> 200") } }
        home.navigator.navigateToAccount(home._navController)
        awaitUntil { home._navController.currentDestination?.id == R.id.accountMenuFragment && app.getString(R.string.account_menu_card) in texts(home.window.decorView) }
        return home
    }

    @Test
    fun theOrdersRowOpensTheOrderHistoryWithTheServersOrders() {
        val home = signedInMenu()

        click(home, app.getString(R.string.account_menu_orders))
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000123") } }

        assertEquals(R.id.orderHistoryFragment, home._navController.currentDestination?.id)
        assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).any { it.endsWith("7100000123") })
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me/orders/online -> 200") })
    }

    @Test
    fun theCardRowOpensTheAccountsLoyaltyCardWithItsBalance() {
        val home = signedInMenu()

        click(home, app.getString(R.string.account_menu_card))
        awaitUntil { home._navController.currentDestination?.id == R.id.loyaltyDetailFragment && "12,50" in texts(home.window.decorView) }

        assertEquals(R.id.loyaltyDetailFragment, home._navController.currentDestination?.id)
        assertTrue(texts(home.window.decorView).toString(), "12,50" in texts(home.window.decorView))
    }

    /**
     * The services row (the screen tall enough for it to be composed) opens the services page on its apps tab; its
     * mobile-sites tab lists the sites; an app's tap asks before leaving the app, then opens the app's store page (the
     * phone lacks it); the page's back arrow returns to the menu.
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun theServicesRowOpensTheGroupsAppsAndMobileSitesAndTheirRedirect() {
        val home = signedInMenu()
        val bank = app.getString(R.string.banque_et_assurance_name)
        val travel = app.getString(R.string.carrefour_voyage_name)

        click(home, app.getString(R.string.account_menu_services))
        awaitUntil { bank in texts(home.window.decorView) }
        assertEquals(R.id.myServicesFragment, home._navController.currentDestination?.id)
        assertTrue(texts(home.window.decorView).toString(), travel !in texts(home.window.decorView))

        click(home, bank)
        awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val redirect = ShadowDialog.getLatestDialog() as AlertDialog
        assertNull(shadowOf(home).nextStartedActivity)
        redirect.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        awaitUntil { !redirect.isShowing }
        val store = shadowOf(home).nextStartedActivity
        assertEquals("market://details?id=" + app.getString(R.string.banque_et_assurance_app_intent), store.data.toString())

        click(home, app.getString(R.string.ecosystem_carrefour_tab_site).uppercase(Locale.ROOT))
        awaitUntil { travel in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), travel in texts(home.window.decorView))

        AppShell.composeRoots(home.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { app.getString(R.string.accessibility_return_to_previous_page) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { home._navController.currentDestination?.id == R.id.accountMenuFragment }
        assertEquals(R.id.accountMenuFragment, home._navController.currentDestination?.id)
    }

    /** The footer's sign-out (the screen tall enough for the footer below the rows to be composed). */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun theSignOutEndsTheSessionHereAndAtTheServerAndTheAccountTabThenShowsTheSignedOutPage() {
        val home = signedInMenu()
        val refreshToken = offTheMainThread { session!!.decrypt(session!!.getLastLoginData()!!.refreshToken) }

        click(home, "Me déconnecter")
        awaitUntil { home._navController.currentDestination?.id == R.id.accountAnonymousFragment }

        assertEquals(R.id.accountAnonymousFragment, home._navController.currentDestination?.id)
        assertNull(offTheMainThread { session!!.getLastLoginData() })
        // the server no longer renews the session from its refresh token
        val repository = home.loginRepository
        val remote = repository.javaClass.getDeclaredField("remoteLoginDataSource").apply { isAccessible = true }.get(repository) as RemoteLoginDataSource
        assertEquals(401, (offTheMainThread { remote.refreshToken(refreshToken) }.exceptionOrNull() as ResponseThrowable).code)

        // a new start of the app (the launcher, then the shell it opens) is signed out: its account tab shows the signed-out page
        shell.home!!.pause().stop().destroy()
        shell.splash!!.pause().stop().destroy()
        shell.splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().visible()
        val launcher = shell.splash!!.get()
        awaitUntil { shadowOf(launcher).peekNextStartedActivity() != null }
        shell.home = Robolectric.buildActivity(BottomNavActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().visible()
        val again = shell.home!!.get()
        assertNull(again.loginRepository.user)
        again.navigator.navigateToAccount(again._navController)
        awaitUntil { again._navController.currentDestination?.id == R.id.accountAnonymousFragment }
        assertEquals(R.id.accountAnonymousFragment, again._navController.currentDestination?.id)
    }
}
