package com.cysanex.fid.android.presentation.ui.account.menu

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

/**
 * Job 16, the signed-in account menu from the app's start on the stand-in server: the customer whose account holds the
 * card 9135700000012345678 signs in, sees their card on the home header, then opens the account tab's menu; the
 * menu's sign-out signs them out.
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
