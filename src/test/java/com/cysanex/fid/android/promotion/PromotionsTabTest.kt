package com.cysanex.fid.android.promotion

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.service.presentation.ui.drive.summary.DriveSummaryScreen
import com.cysanex.fid.android.service.presentation.viewmodels.drive.ANABEL_KEY
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 90: the promotions tab of the shell, once a drive is chosen, shows the products the server promotes for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class PromotionsTabTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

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
    fun thePromotionsTabShowsTheProductsTheServerPromotesForTheChosenDrive() {
        val activity = shell.openHome()
        chooseTheDrive(activity)

        activity.selectTab(BottomNavMenu.PROMOTIONS.ordinal)
        val shown = { texts(activity.window.decorView) }
        awaitUntil { "Lait demi-écrémé 1 L" in shown() }

        println("served: ${server!!.served}")
        println("shown: ${shown()}")
        assertTrue(shown().toString(), shown().containsAll(listOf("Lait demi-écrémé 1 L", "Pâtes coquillettes 500 g")))
    }
}
