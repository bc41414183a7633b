package com.cysanex.carrefouretmoi.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import butterknife.internal.DebouncingOnClickListener
import com.cysanex.carrefouretmoi.application.C4Application
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.notation.PopupNotationModel
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import com.squareup.picasso.PicassoProvider
import fidserver.FidServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The second app's start: the stand-in server of stubs/fidserver for its HTTP calls, its Application, then its launcher
 * HomeActivity, which waits for the configuration and shows the home; prints the first screen's visible text and writes
 * its screenshot to target/secondapp-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeActivityTest {

    /**
     * The second app's Application, started once the stand-in server answers (its configuration is asked at once), with
     * the provider of the manifest its screens' images need (Picasso's) created first, as a device creates it, and the
     * rating popup's model of a new process.
     */
    class StartedApplication : C4Application() {
        override fun onCreate() {
            server = FidServer(File(AppShell.projectRoot(), "stubs/fidserver/data")).start()
            // a process starts with the rating model of its own preferences (which each test starts empty): the model an
            // earlier test's application made, with its count of homes opened, is dropped
            PopupNotationModel::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            // and with ButterKnife's clicks on: an earlier test's debounced click posted their re-enabling to a looper that
            // ended with it, so every later bound click would be dropped
            DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.set(null, true)
            Robolectric.buildContentProvider(PicassoProvider::class.java).create("$packageName.com.squareup.picasso")
            super.onCreate()
        }
    }

    private var home: ActivityController<HomeActivity>? = null

    @After
    fun tearDown() {
        home?.pause()?.stop()?.destroy()
        server?.close()
        server = null
    }

    @Test
    fun startShowsTheHome() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        shadowOf(Looper.getMainLooper()).idle()
        val activity = home!!.get()
        val root = activity.window.decorView

        val shown = AppShell.texts(root).filter { it.isNotBlank() }
        println("The second app, first screen:")
        shown.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(AppShell.projectRoot(), "target/secondapp-start.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")

        // the configuration came from the stand-in server, and the home shows in its container with the tab bar
        assertTrue(server!!.served.any { it.startsWith("GET /secondapp/config/config") && it.endsWith("200") })
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.home_container) is HomeFragment)
        assertTrue(activity.getString(R.string.tabbar_home) in shown)
    }

    companion object {
        var server: FidServer? = null
    }
}
