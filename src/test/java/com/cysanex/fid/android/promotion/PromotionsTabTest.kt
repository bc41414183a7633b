package com.cysanex.fid.android.promotion

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.presentation.ui.coupons.CouponsCustomer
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

    @Test
    fun thePromotionsTabShowsTheProductsTheServerPromotesForTheChosenDrive() {
        val activity = shell.openHome()
        CouponsCustomer().chooseTheDrive(activity)

        activity.selectTab(BottomNavMenu.PROMOTIONS.ordinal)
        val shown = { texts(activity.window.decorView) }
        // the milk alone is no proof: the home's frequent purchases show it too
        val promoted = listOf("Lait demi-écrémé 1 L", "Pâtes coquillettes 500 g")
        awaitUntil { shown().containsAll(promoted) }

        assertTrue(shown().toString(), shown().containsAll(promoted))
    }
}
