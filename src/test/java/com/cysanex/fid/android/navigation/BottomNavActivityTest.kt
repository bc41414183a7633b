package com.cysanex.fid.android.navigation

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.startDepartmentActivity
import com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The shell, started as startDepartmentActivity starts it, opens on the tab that the intent names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BottomNavActivityTest.StartedApplication::class)
class BottomNavActivityTest {

    /** The real application, with the manifest's providers created before its onCreate, as a device creates them. */
    class StartedApplication : OneAppApplication() {
        override fun onCreate() {
            // The stories SDK builds its client once per JVM from the first base URL it is given: the one its own tests share.
            System.setProperty("telverio.baseUrl", "http://localhost:47123/")
            packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
                .sortedByDescending { it.initOrder }
                .forEach {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
                }
            super.onCreate()
        }
    }

    private val caller = Robolectric.buildActivity(Activity::class.java)
    private var shell: ActivityController<BottomNavActivity>? = null

    @After
    fun tearDown() {
        shell?.pause()?.stop()?.destroy()
        caller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(false)
        System.clearProperty("telverio.baseUrl")
    }

    @Test
    fun startDepartmentActivityOpensTheShellOnTheDepartmentsTab() {
        val activity = caller.setup().get()
        activity.startDepartmentActivity()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BottomNavActivity::class.java.name, intent.component!!.className)

        // The pages' loading placeholders animate for ever: paused, the choreographer gives a frame as the clock moves.
        ShadowChoreographer.setPaused(true)
        shell = Robolectric.buildActivity(BottomNavActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val home = shell!!.get()
        assertEquals(R.id.departments_graph, home.bottomNavigation.selectedItemId)
        assertEquals(R.id.departments_graph, home.navController.currentDestination?.parent?.id)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment.toString(),
            host.childFragmentManager.primaryNavigationFragment is DepartmentFragment)
    }
}
