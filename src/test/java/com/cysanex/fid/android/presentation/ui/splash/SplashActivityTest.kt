package com.cysanex.fid.android.presentation.ui.splash

import android.app.AlertDialog
import android.content.ContentProvider
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.projectRoot
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.datastore.dataStore
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.presentation.ui.drive.summary.DriveSummaryScreen
import com.cysanex.fid.android.service.presentation.viewmodels.drive.ANABEL_KEY
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel
import fidserver.FidServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.time.Duration

/**
 * The app's start: the stand-in server of stubs/fidserver for the app's HTTP calls, the real Application of the manifest,
 * its manifest providers (Firebase's, the start-up initialisers', the session SDK's), then the manifest's launcher; prints
 * the first screen's visible text and writes its screenshot to target/app-start.png. Past the onboarding, the home tab
 * loads its content from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashActivityTest {

    private val shell = AppShell()
    private val home get() = shell.home

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    private fun openHome() = shell.openHome()

    @Test
    fun startShowsTheFirstScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertTrue(launcher.component!!.className == SplashActivity::class.java.name)

        shell.splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(launcher)).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val root = shell.splash!!.get().window.decorView

        val shown = texts(root).filter { it.isNotBlank() }
        println("The app, first screen:")
        shown.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(projectRoot(), "target/app-start.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")

        // a first run: the onboarding's first step
        assertTrue(shown.contains(app.getString(R.string.on_boarding_first_step_title)))
    }

    @Test
    fun skippingTheOnboardingOpensTheHomeTabOnTheServersData() {
        openHome()
        // The host's device has no screen lock: the home warns of it, its two buttons drawn readable on the dialog's
        // window, and the customer closes it with "not now".
        val warning = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull() }
        awaitUntil { (warning()?.getButton(DialogInterface.BUTTON_NEGATIVE)?.width ?: 0) > 0 }
        val dialog = warning()!!
        val window = dialog.window!!.decorView
        val look = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        val grey = { c: Int -> (299 * (c shr 16 and 255) + 587 * (c shr 8 and 255) + 114 * (c and 255)) / 1000 }
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it) }.forEach { button ->
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            val pixels = IntArray(button.width * button.height)
            look.getPixels(pixels, 0, button.width, at[0], at[1], button.width, button.height)
            assertTrue("${button.text} stands out", pixels.any { Math.abs(grey(it) - grey(pixels[0])) > 100 })
        }
        val notNow = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.button_security_warning_not_now), notNow.text)
        notNow.performClick()
        awaitUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)

        val served = server!!.served
        val shown = { texts(home!!.get().window.decorView) }
        // the home tab's calls: its CMS carousel, the games' banners and the departments of the home delivery
        val calls = listOf(
            "GET /retail/v1/utilities-management/utilities/ecom_carousel/",
            "GET /games/icemobile/tandc/Banner.json",
            "GET /retail/v1/stores-management/stores/categories?category_ids=A1QD-151-4000",
        )
        val answered = { calls.filter { call -> served.any { it.startsWith(call) && it.endsWith(" -> 200") } } }
        awaitUntil(15_000) { answered() == calls }

        println("The stand-in server served:")
        served.toSet().forEach { println("  $it") }
        println("The home tab: ${shown().filter { it.isNotBlank() }}")
        assertEquals(served.toString(), calls, answered())
    }

    @Test
    fun choosingADriveOnTheServersStoreSetsTheHomeTabsService() {
        val activity = openHome()
        val app = RuntimeEnvironment.getApplication()
        val shown = { texts(activity.window.decorView) }
        // Without a service, the home tab offers the three services.
        awaitUntil { app.getString(R.string.set_service_drive_title) in shown() }
        assertTrue(shown().toString(), app.getString(R.string.set_service_drive_title) in shown())

        // Drive opens the drive map, whose pins (a Google map) Robolectric cannot draw: the drive "0042" is chosen on its
        // summary, which a pin opens with the drive's anabel key, over the home shell.
        activity.intent.putExtra(ANABEL_KEY, "0042")
        val summary = ViewModelProvider(activity)[DriveSummaryViewModel::class.java]
        activity.addContentView(
            ComposeView(activity).apply { setContent { DriveSummaryScreen(summary, -1f, {}, {}, {}) } },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        awaitUntil { "Drive piéton" in shown() }
        println("The drive's summary: ${shown().filter { it.isNotBlank() }}")
        assertTrue("Drive Les Tilleuls" in shown())
        click(activity, "Drive piéton")

        // The chosen drive is the home tab's service: the service choice leaves, the promotions of the drive are asked for.
        val served = server!!.served
        val promotions = "GET /retail/v1/products-management/products/hub_promo?store_service=294&promotion_type=ECOMMERCE -> 200"
        awaitUntil { app.getString(R.string.set_service_drive_title) !in shown() && promotions in served }
        println("The stand-in server served:")
        served.toSet().forEach { println("  $it") }
        assertTrue(app.getString(R.string.set_service_drive_title) !in shown())
        assertTrue(served.toString(), "GET /retail/v2/mof/facilities_geolocation/facilities/0042 -> 200" in served)
        assertTrue(served.toString(), promotions in served)
    }
}
