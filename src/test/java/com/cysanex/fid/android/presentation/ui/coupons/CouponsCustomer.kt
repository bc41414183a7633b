package com.cysanex.fid.android.presentation.ui.coupons

import android.util.Base64
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.service.presentation.ui.drive.summary.DriveSummaryScreen
import com.cysanex.fid.android.service.presentation.viewmodels.drive.ANABEL_KEY
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel
import org.robolectric.RuntimeEnvironment

/** The customer of the coupons' and promotions' job tests: signed in or not, on the server's drive "0042". */
class CouponsCustomer {

    private var session: LocalLoginDataSource? = null

    /** A signed-in customer: the session the sign-in leaves in the app's login data source. */
    fun signIn(activity: BottomNavActivity) {
        val repository = activity.loginRepository
        session = repository.javaClass.getDeclaredField("localLoginDataSource").apply { isAccessible = true }.get(repository) as LocalLoginDataSource
        val claims = """{"sub":"uid-1","uid_local":"local-1","last_modification":"1700"}"""
        val idToken = "header." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".signature"
        offTheMainThread {
            session!!.putLoginResponse(LoginResponse(accessToken = "access-1", refreshToken = "refresh-1", idToken = idToken, expiresIn = 3600))
        }
    }

    /** Forgets the session and the account the app fetched for it (their data stores outlive the test). */
    fun signOut() = offTheMainThread {
        session?.clear()
        LocalAccountDataSource(RuntimeEnvironment.getApplication()).clear()
    }

    /** The drive "0042" of the server, chosen on its summary as the drive map's pin opens it over the shell. */
    fun chooseTheDrive(activity: BottomNavActivity) {
        activity.intent.putExtra(ANABEL_KEY, "0042")
        val summary = ViewModelProvider(activity)[DriveSummaryViewModel::class.java]
        val view = ComposeView(activity).apply { setContent { DriveSummaryScreen(summary, -1f, {}, {}, {}) } }
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        awaitUntil { "Drive piéton" in texts(activity.window.decorView) }
        click(activity, "Drive piéton")
        awaitUntil { server!!.served.any { it.startsWith("GET /retail/v1/products-management/products/hub_promo") } }
        (view.parent as ViewGroup).removeView(view)
    }
}
