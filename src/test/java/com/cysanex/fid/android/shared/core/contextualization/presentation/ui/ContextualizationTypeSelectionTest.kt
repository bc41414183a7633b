package com.cysanex.fid.android.shared.core.contextualization.presentation.ui

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.presentation.ui.coupons.CouponsCustomer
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
 * Job 116: the promotions tab's contextualization, a drive chosen: the standard screen's header shows the drive; the header
 * opens the service's card with the choice of drive or delivery, and a choice closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class ContextualizationTypeSelectionTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun thePromotionsTabsContextualizationShowsTheChosenDriveAndOpensItsChoices() {
        val activity = shell.openHome()
        CouponsCustomer().chooseTheDrive(activity)
        activity.selectTab(BottomNavMenu.PROMOTIONS.ordinal)
        val shown = { texts(activity.window.decorView) }
        val drive = "Drive Les Tilleuls"
        val choice = RuntimeEnvironment.getApplication().getString(R.string.promotion_select_drive_delivery)
        awaitUntil { drive in shown() }
        assertEquals(shown().toString(), 1, shown().count { it == drive })
        assertTrue(choice !in shown())

        // the header opens the drive's card and the choice
        click(activity, drive)
        awaitUntil { choice in shown() }
        assertEquals(shown().toString(), 2, shown().count { it == drive })
        assertTrue(choice in shown())

        click(activity, choice)
        awaitUntil { choice !in shown() }
        assertEquals(shown().toString(), 1, shown().count { it == drive })
    }
}
