package com.cysanex.fid.android.presentation.ui.coupons

import android.util.Base64
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.navigation.AppNavigator
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.service.presentation.ui.drive.summary.DriveSummaryScreen
import com.cysanex.fid.android.service.presentation.viewmodels.drive.ANABEL_KEY
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel
import fidserver.CouponsRoutes
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 91: the customer's coupons, which the app's navigator opens from the home page (its offers), online first; the
 * in-store list activates a coupon, and the server keeps it activated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class CouponsListsTest {

    private val shell = AppShell()
    private var session: LocalLoginDataSource? = null

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        runBlocking { session?.clear() }
        shell.close()
    }

    /** A signed-in customer: the session the sign-in leaves in the app's login data source. */
    private fun signIn(activity: BottomNavActivity) {
        val repository = activity.loginRepository
        session = repository.javaClass.getDeclaredField("localLoginDataSource").apply { isAccessible = true }.get(repository) as LocalLoginDataSource
        val claims = """{"sub":"uid-1","uid_local":"local-1","last_modification":"1700"}"""
        val idToken = "header." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".signature"
        runBlocking {
            session!!.putLoginResponse(LoginResponse(accessToken = "access-1", refreshToken = "refresh-1", idToken = idToken, expiresIn = 3600))
        }
    }

    /** The drive "0042" of the server, chosen on its summary as the drive map's pin opens it over the shell. */
    private fun chooseTheDrive(activity: BottomNavActivity) {
        activity.intent.putExtra(ANABEL_KEY, "0042")
        val summary = ViewModelProvider(activity)[DriveSummaryViewModel::class.java]
        val view = ComposeView(activity).apply { setContent { DriveSummaryScreen(summary, -1f, {}, {}, {}) } }
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        awaitUntil { "Drive piéton" in texts(activity.window.decorView) }
        click(activity, "Drive piéton")
        awaitUntil { server!!.served.any { it.startsWith("GET /retail/v1/products-management/products/hub_promo") } }
        (view.parent as ViewGroup).removeView(view)
    }

    @Test
    fun theNavigatorsOffersOpenTheCouponsFromHomeAndActivatingOneIsKeptByTheServer() {
        val activity = shell.openHome()
        signIn(activity)
        chooseTheDrive(activity)
        val shown = { texts(activity.window.decorView) }

        AppNavigator().navigateToOffers(activity.navController)
        awaitUntil { "2 € de remise sur le café moulu" in shown() }
        assertEquals(R.id.couponsFragment, activity.navController.currentDestination?.id)
        assertTrue(shown().toString(), shown().containsAll(listOf("2 € de remise sur le café moulu", "1 € de remise sur le lait")))

        // The offers page's other start, the in-store list: its coupons to activate offer their activation.
        activity.navController.navigate(R.id.offers_navigation, CouponsFragmentArgs(isOnline = false).toBundle())
        val activate = activity.getString(R.string.coupons_action_activate)
        awaitUntil { activate in shown() }
        click(activity, activate)
        val coupons = server!!.part<CouponsRoutes>().coupons
        awaitUntil { coupons.count { it["status"]?.jsonPrimitive?.content == "LOADEDTOCARD" } == 2 }
        assertEquals(coupons.toString(), 2, coupons.count { it["status"]?.jsonPrimitive?.content == "LOADEDTOCARD" })
    }
}
