package com.cysanex.fid.android.navigation

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Jobs 32-34: the legal information from the account tab, its cookies policy and the app's software licences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class MyLegalInfosGraphWrapperTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun theLegalInformationOpensTheCookiesPolicyAndTheLicencesOfTheAppsLibraries() {
        val home = shell.openHome()
        home.navigator.navigateToAccount(home._navController)
        awaitUntil { app.getString(R.string.account_not_logged_link_info_legale) in texts(home.window.decorView) }
        click(home, app.getString(R.string.account_not_logged_link_info_legale))
        awaitUntil { home._navController.currentDestination?.id == R.id.accountLegalsFragment &&
            app.getString(R.string.my_legal_infos_navigation_data) in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).contains(app.getString(R.string.account_link_info_legale)))

        // the cookies policy, and back to the legal pages
        click(home, app.getString(R.string.my_legal_infos_navigation_data))
        awaitUntil { app.getString(R.string.politique_des_cookies) in texts(home.window.decorView) }
        home.onBackPressedDispatcher.onBackPressed()
        // once the cookies page has left (a tap during the pages' transition is lost)
        awaitUntil { app.getString(R.string.my_legal_infos_software_licenses) in texts(home.window.decorView) &&
            app.getString(R.string.politique_des_cookies) !in texts(home.window.decorView) }

        // the licences, read from the app's licence files: a library opens on its licence
        click(home, app.getString(R.string.my_legal_infos_software_licenses))
        awaitUntil { "Accompanist FlowLayout library" in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).contains(app.getString(R.string.account_link_licences_logicielles)))
        click(home, "Accompanist FlowLayout library")
        awaitUntil { "http://www.apache.org/licenses/LICENSE-2.0.txt" in texts(home.window.decorView) }

        // back twice: the legal pages, then the account tab
        home.onBackPressedDispatcher.onBackPressed()
        awaitUntil { app.getString(R.string.my_legal_infos_navigation_data) in texts(home.window.decorView) &&
            app.getString(R.string.account_link_licences_logicielles) !in texts(home.window.decorView) }
        home.onBackPressedDispatcher.onBackPressed()
        awaitUntil { home._navController.currentDestination?.id == R.id.accountAnonymousFragment }
        assertEquals(R.id.accountAnonymousFragment, home._navController.currentDestination?.id)
    }
}
