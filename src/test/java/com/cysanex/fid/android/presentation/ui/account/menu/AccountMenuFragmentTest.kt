package com.cysanex.fid.android.presentation.ui.account.menu

import android.util.Base64
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.navigation.BottomNavActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 16, the signed-in account menu from the app's start on the stand-in server: the customer whose account holds the
 * card 9135700000012345678 signs in, sees their card on the home header, then opens the account tab's menu.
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

    /** The customer signs in (the session the sign-in leaves), sees the header's card, then opens the account tab. */
    private fun signedInMenu(): BottomNavActivity {
        val home = shell.openHome()
        val repository = home.loginRepository
        session = repository.javaClass.getDeclaredField("localLoginDataSource").apply { isAccessible = true }.get(repository) as LocalLoginDataSource
        val claims = """{"sub":"uid-1","uid_local":"local-1","last_modification":"1700"}"""
        val idToken = "header." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".signature"
        offTheMainThread {
            session!!.putLoginResponse(LoginResponse(accessToken = "access-1", refreshToken = "refresh-1", idToken = idToken, expiresIn = 3600))
        }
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
}
