package com.cysanex.fid.android.presentation.ui.splash

import android.content.ContentProvider
import android.content.Context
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
import com.cysanex.fid.android.OneAppApplication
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
@Config(application = SplashActivityTest.StartedApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashActivityTest {

    /** The real application, with the manifest's providers created before its onCreate, as a device creates them. */
    class StartedApplication : OneAppApplication() {
        override fun onCreate() {
            server = FidServer(File(projectRoot(), "stubs/fidserver/data")).start()
            packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
                .sortedByDescending { it.initOrder }
                .forEach {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
                }
            super.onCreate()
        }
    }

    private var controller: ActivityController<SplashActivity>? = null
    private var home: ActivityController<BottomNavActivity>? = null

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> {
            view.measureAndLayoutForTest()
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's preferences are kept for the JVM (one data store a file): each start is a first run. */
    @Before
    fun firstRun() {
        runBlocking { withTimeout(5_000) { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } } }
        forgetTheChosenStore()
    }

    /** The store and service a test chose stay in their own data stores: none is left to the next test. */
    private fun forgetTheChosenStore() = runBlocking {
        withTimeout(5_000) {
            val app = RuntimeEnvironment.getApplication()
            ServiceDataStore(app).clear()
            // The favourite store the selection also keeps: its data store is private to PhysicalStoreDataStore.
            val companion = PhysicalStoreDataStore::class.java.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
            @Suppress("UNCHECKED_CAST")
            val physicalStores = companion.javaClass.getDeclaredMethod("getPhysicalStoreDataStore", Context::class.java)
                .apply { isAccessible = true }.invoke(companion, app) as DataStore<Preferences>
            physicalStores.edit { it.clear() }
        }
    }

    @After
    fun tearDown() {
        home?.pause()?.stop()?.destroy()
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(false)
        forgetTheChosenStore()
        server?.close()
        server = null
    }

    /** The device's network: the app follows the default network through callbacks, which Robolectric never calls. */
    private fun connect() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        .networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

    /** Runs the main looper (and the network) for at most [millis] (thirty seconds by default: a loaded machine), until [done]. */
    private fun awaitUntil(millis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            connect()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun startShowsTheFirstScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertTrue(launcher.component!!.className == SplashActivity::class.java.name)

        controller = Robolectric.buildActivity(SplashActivity::class.java, Intent(launcher)).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val root = controller!!.get().window.decorView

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

    /** Starts the launcher, skips the onboarding and starts the home shell the splash starts, as Android would. */
    private fun openHome(): BottomNavActivity {
        val app = RuntimeEnvironment.getApplication()
        controller = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        // The home page's loading placeholders animate for ever: paused, the choreographer gives a frame as the clock moves.
        ShadowChoreographer.setPaused(true)
        val splash = controller!!.get()
        click(splash, app.getString(R.string.on_boarding_skip))
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }

        // The onboarding ends on the home shell, which the test starts as Android would.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(BottomNavActivity::class.java.name, next.component!!.className)
        home = Robolectric.buildActivity(BottomNavActivity::class.java, next).setup().visible()
        return home!!.get()
    }

    /** Clicks the first clickable node of [activity]'s screens whose text is [text]. */
    private fun click(activity: android.app.Activity, text: String) =
        composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun skippingTheOnboardingOpensTheHomeTabOnTheServersData() {
        openHome()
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
        assertTrue(app.getString(R.string.set_service_drive_title) in shown())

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

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** The stand-in server, started with the application (before anything reads the base URL). */
        var server: FidServer? = null

        fun projectRoot(): File = generateSequence(File("").absoluteFile) { it.parentFile }
            .first { File(it, "src/main/AndroidManifest.xml").exists() }
    }
}
