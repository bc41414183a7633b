package com.cysanex.fid.android

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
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
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.cysanex.fid.android.core.datastore.dataStore
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.splash.SplashActivity
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import fidserver.FidServer
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.time.Duration

/**
 * The app as the job tests run it: the stand-in server of stubs/fidserver, the real Application of the manifest with its
 * providers, the launcher and the home shell. A test class takes `@Config(application = AppShell.StartedApplication::class)`,
 * calls [firstRun] before and [close] after each test.
 */
class AppShell {

    /** The real application, with the manifest's providers created before its onCreate, as a device creates them. */
    class StartedApplication : OneAppApplication() {
        override fun onCreate() {
            // The stories SDK builds its client once per JVM from the first base URL it is given: the one its own tests share.
            System.setProperty("telverio.baseUrl", "http://localhost:47123/")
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

    var splash: ActivityController<SplashActivity>? = null
    var home: ActivityController<BottomNavActivity>? = null

    /** The app's preferences, store and service are kept for the JVM (one data store a file): each start is a first run. */
    fun firstRun() {
        offTheMainThread {
            RuntimeEnvironment.getApplication().dataStore.edit { it.clear() }
            // the account an earlier app kept (the account pages read it before they ask the server)
            LocalAccountDataSource(RuntimeEnvironment.getApplication()).clear()
            // the loyalty card an earlier app kept of its account
            LoyaltyPreferencesStorage(RuntimeEnvironment.getApplication()).clearLoyaltyCard()
        }
        forgetTheChosenStore()
    }

    private fun forgetTheChosenStore() = offTheMainThread {
        val app = RuntimeEnvironment.getApplication()
        ServiceDataStore(app).clear()
        // The favourite store the selection also keeps: its data store is private to PhysicalStoreDataStore.
        val companion = PhysicalStoreDataStore::class.java.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        val physicalStores = companion.javaClass.getDeclaredMethod("getPhysicalStoreDataStore", Context::class.java)
            .apply { isAccessible = true }.invoke(companion, app) as DataStore<Preferences>
        physicalStores.edit { it.clear() }
    }

    /** Destroys the activities, forgets the chosen store and stops the server. */
    fun close() {
        home?.pause()?.stop()?.destroy()
        splash?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(false)
        forgetTheChosenStore()
        server?.close()
        server = null
        System.clearProperty("telverio.baseUrl")
    }

    /** Starts the launcher, skips the onboarding and starts the home shell the splash starts, as Android would. */
    fun openHome(): BottomNavActivity {
        val app = RuntimeEnvironment.getApplication()
        splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        // The home page's loading placeholders animate for ever: paused, the choreographer gives a frame as the clock moves.
        ShadowChoreographer.setPaused(true)
        val started = splash!!.get()
        click(started, app.getString(R.string.on_boarding_skip))
        awaitUntil { shadowOf(started).peekNextStartedActivity() != null }

        // The onboarding ends on the home shell, which the test starts as Android would.
        val next = shadowOf(started).nextStartedActivity
        assertEquals(BottomNavActivity::class.java.name, next.component!!.className)
        home = Robolectric.buildActivity(BottomNavActivity::class.java, next).setup().visible()
        return home!!.get()
    }

    companion object {
        /** The stand-in server, started with the application (before anything reads the base URL). */
        var server: FidServer? = null

        fun projectRoot(): File = generateSequence(File("").absoluteFile) { it.parentFile }
            .first { File(it, "src/main/AndroidManifest.xml").exists() }

        /** The visible texts of [view] and its children, Compose's included. */
        fun texts(view: View): List<String> = when {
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

        /** The device's network: the app follows the default network through callbacks, which Robolectric never calls. */
        private fun connect() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
            .networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        /**
         * Runs [block] (a data store's change) on an IO thread while the main looper runs, ten seconds at most: the app
         * changes its data stores from the main dispatcher, one change at a time, so a change awaited with runBlocking on
         * the main thread could wait for ever for one of the app's.
         */
        fun <T> offTheMainThread(block: suspend () -> T): T {
            val done = CoroutineScope(Dispatchers.IO).async { withTimeout(10_000) { block() } }
            awaitUntil(11_000) { done.isCompleted }
            return runBlocking { done.await() }
        }

        /** Runs the main looper (and the network) for at most [millis] (a minute by default: a loaded machine), until [done]. */
        fun awaitUntil(millis: Long = 60_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + millis
            while (!done() && System.currentTimeMillis() < end) {
                connect()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }

        /** Clicks the first clickable node of [activity]'s screens whose text is [text]. */
        fun click(activity: Activity, text: String) =
            composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
                .config[SemanticsActions.OnClick].action!!.invoke()

        fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
