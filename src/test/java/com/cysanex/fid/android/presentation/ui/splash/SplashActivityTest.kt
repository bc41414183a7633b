package com.cysanex.fid.android.presentation.ui.splash

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.datastore.dataStore
import com.cysanex.fid.android.navigation.BottomNavActivity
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
    }

    @After
    fun tearDown() {
        home?.pause()?.stop()?.destroy()
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(false)
        server?.close()
        server = null
    }

    /** The device's network: the app follows the default network through callbacks, which Robolectric never calls. */
    private fun connect() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        .networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

    /** Runs the main looper (and the network) for at most [millis] (ten seconds by default), until [done]. */
    private fun awaitUntil(millis: Long = 10_000, done: () -> Boolean) {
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

    @Test
    fun skippingTheOnboardingOpensTheHomeTabOnTheServersData() {
        val app = RuntimeEnvironment.getApplication()
        controller = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        // The home page's loading placeholders animate for ever: paused, the choreographer gives a frame as the clock moves.
        ShadowChoreographer.setPaused(true)
        val splash = controller!!.get()
        val skip = app.getString(R.string.on_boarding_skip)
        val roots = { activity: android.app.Activity -> composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() } }
        roots(splash).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == skip } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }

        // The onboarding ends on the home shell, which the test starts as Android would.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(BottomNavActivity::class.java.name, next.component!!.className)
        home = Robolectric.buildActivity(BottomNavActivity::class.java, next).setup().visible()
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
