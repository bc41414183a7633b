package com.cysanex.fid.android.presentation.ui.splash

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start: the real Application of the manifest, its manifest providers (Firebase's, the start-up initialisers',
 * the session SDK's), then the manifest's launcher; prints the first screen's visible text and writes its screenshot to
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SplashActivityTest.StartedApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashActivityTest {

    /** The real application, with the manifest's providers created before its onCreate, as a device creates them. */
    class StartedApplication : OneAppApplication() {
        override fun onCreate() {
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

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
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
        val projectRoot = generateSequence(File("").absoluteFile) { it.parentFile }
            .first { File(it, "src/main/AndroidManifest.xml").exists() }
        val file = File(projectRoot, "target/app-start.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")

        // a first run: the onboarding's first step
        assertTrue(shown.contains(app.getString(R.string.on_boarding_first_step_title)))
    }
}
