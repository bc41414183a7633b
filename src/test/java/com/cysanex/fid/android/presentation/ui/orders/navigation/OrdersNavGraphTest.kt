package com.cysanex.fid.android.presentation.ui.orders.navigation

import android.util.Base64
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavActivity
import fidserver.OrdersRoutes
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The orders jobs from the app's start, on the stand-in server's orders: the orders hub, an order's details and its cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class OrdersNavGraphTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()
    private var session: LocalLoginDataSource? = null

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        runBlocking { session?.clear() }
        shell.close()
    }

    /** The home shell of a signed-in customer (the orders need an access token): the session the sign-in leaves. */
    private fun signedInHome(): BottomNavActivity {
        val home = shell.openHome()
        val repository = home.loginRepository
        session = repository.javaClass.getDeclaredField("localLoginDataSource").apply { isAccessible = true }.get(repository) as LocalLoginDataSource
        val claims = """{"sub":"uid-1","uid_local":"local-1","last_modification":"1700"}"""
        val idToken = "header." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".signature"
        runBlocking {
            session!!.putLoginResponse(LoginResponse(accessToken = "access-1", refreshToken = "refresh-1", idToken = idToken, expiresIn = 3600))
        }
        return home
    }

    @Test
    fun theOrderHistoryListsTheServersOrdersWithTheirStateAndAmount() {
        val home = signedInHome()

        home.openOrderHistory()
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000123") } }

        val page = texts(home.window.decorView)
        assertTrue(page.toString(), page.containsAll(listOf(app.getString(R.string.order_tab_title).uppercase(), app.getString(R.string.order_tab_title_receipt).uppercase())))
        // the drive order the server holds, awaiting its preparation, and what it cost
        assertTrue(page.toString(), page.any { it.endsWith("7100000123") } && page.containsAll(listOf("Mardi 22 décembre de 10h00 à 11h00", "48,60€")))
        assertTrue(page.toString(), app.getString(R.string.order_txt_cancel_order) in page)
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me/orders/online -> 200") })
    }

    @Test
    fun anOrdersDetailsComeFromTheServerAndItsCancelCancelsTheServersOrder() {
        val home = signedInHome()
        home.openOrderHistory()
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000123") } }

        click(home, texts(home.window.decorView).first { it.endsWith("7100000123") })
        awaitUntil { texts(home.window.decorView).let { page -> "Drive Montreuil" in page && page.none { it.endsWith("7100000123") } } }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me/orders/online/7100000123 -> 200") })

        // the details' cancel asks for a confirmation, which cancels the order on the server
        click(home, app.getString(R.string.order_txt_cancel_order))
        awaitUntil { texts(home.window.decorView).let { app.getString(R.string.cancel_validate_order_message) in it && "Drive Montreuil" !in it } }
        click(home, app.getString(R.string.order_txt_cancel_order))
        awaitUntil { app.getString(R.string.order_online_cancel_confirmation_success_title) in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), app.getString(R.string.order_online_cancel_confirmation_success_title) in texts(home.window.decorView))

        val order = server!!.part<OrdersRoutes>().orders.first { it["one_order_id"]?.jsonPrimitive?.content == "7100000123" }
        assertEquals("CANCELLED", order["status"]?.jsonPrimitive?.content)
        assertTrue(server!!.served.toString(), "DELETE /retail/v1/customers-management/customers/me/orders/online/7100000123 -> 200" in server!!.served)
    }

    @Test
    fun anOrdersWithdrawalVoucherShowsItsBarcodeForTheOrder() {
        val home = signedInHome()
        home.openOrderHistory()
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000123") } }

        // the drive order card's withdrawal voucher (job 78: the drive pickup screen, as the orders graph opens it)
        click(home, app.getString(R.string.order_withdrawal))
        val title = "${app.getString(R.string.nhp_label_order)} 7100000123"
        awaitUntil { title in texts(home.window.decorView) }

        assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).containsAll(listOf(title, "7100000123")))
    }
}
