/*
 * Drives the app shell under Robolectric from a first run. It opens the home activity, goes to the
 * account tab and clicks its sign-up text. It then waits until navigation is on
 * createAccountFragment, the creation header is shown and a WebView exists, and reads that
 * WebView's last loaded URL. A back press must then return to accountAnonymousFragment. Each test
 * is set up by shell.firstRun and ended by shell.close.
 */
package com.cysanex.fid.android.account.presentation.ui.create

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 11: the account tab's sign-up opens the account creation's web page, and back comes to the tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class CreateAccountFragmentTest {

    private val shell = AppShell()
    /**
     * A getter, so each read returns the application Robolectric currently runs.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun aSignedOutCustomerOpensTheAccountCreationPageFromTheAccountTab() {
        val home = shell.openHome()
        home.navigator.navigateToAccount(home._navController)
        awaitUntil { app.getString(R.string.login_or_signup_backdrop_signup) in texts(home.window.decorView) }
        click(home, app.getString(R.string.login_or_signup_backdrop_signup))

        // All three conditions are awaited together, since the destination, the header and the
        // WebView need not appear at the same moment.
        awaitUntil { home._navController.currentDestination?.id == R.id.createAccountFragment &&
            app.getString(R.string.create_account_header) in texts(home.window.decorView) && webViews(home.window.decorView).isNotEmpty() }
        // Robolectric's WebView shadow records the last URL loaded; single() fails if the tree
        // holds more than one WebView.
        val page = shadowOf(webViews(home.window.decorView).single()).lastLoadedUrl
        // Only the end of the URL is checked, so the test does not depend on the host part.
        assertTrue(page, page.endsWith("web/create-account"))

        home.onBackPressedDispatcher.onBackPressed()
        awaitUntil { home._navController.currentDestination?.id == R.id.accountAnonymousFragment }
        assertEquals(R.id.accountAnonymousFragment, home._navController.currentDestination?.id)
    }

    /**
     * Depth-first walk of the view tree; a WebView is matched before the ViewGroup branch, so
     * nothing inside a WebView is searched.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
