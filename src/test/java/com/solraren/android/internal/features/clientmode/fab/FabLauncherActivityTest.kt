/*
 * Tests the floating-button launcher in both overlay-permission states. With permission, the
 * launcher starts FabService and finishes at once. The service adds a Button to its window
 * manager, and a click shows a dialog naming the activity in front. Stopping the launcher stops
 * the service, and destroying the service removes the button. Without permission, the launcher
 * opens the overlay settings screen. When that is cancelled, it shows a toast and finishes without
 * starting any service.
 */
package com.solraren.android.internal.features.clientmode.fab

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.provider.Settings
import android.view.WindowManager
import android.widget.Button
import com.solraren.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class FabLauncherActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun withTheOverlayPermissionTheFloatingButtonSnapshotsTheScreenInFront() {
        // The shadow decides what Settings.canDrawOverlays returns to the launcher.
        ShadowSettings.setCanDrawOverlays(true)
        val launcher = Robolectric.buildActivity(FabLauncherActivity::class.java).setup()

        assertEquals(FabService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(launcher.get().isFinishing)

        // The launcher is paused and a plain Activity set up, so that activity is in front and the
        // dialog names "Activity".
        launcher.pause()
        Robolectric.buildActivity(Activity::class.java).setup()
        // Robolectric records startService without creating the service, so the test builds and
        // creates it directly.
        val service = Robolectric.buildService(FabService::class.java).create()
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(service.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        // single() requires exactly one Button among the views in the window manager.
        val fab = windowManager.views.filterIsInstance<Button>().single()
        fab.performClick()

        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(app.getString(R.string.solraren_snapshot_screenname_prefix, "Activity"), dialog.message.toString())

        launcher.get().stopAndFinish()
        assertEquals(FabService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        // After the service is destroyed, no Button is left in the window.
        assertTrue(windowManager.views.none { it is Button })
    }

    @Test
    fun withoutThePermissionItAsksForItAndStopsWhenRefused() {
        ShadowSettings.setCanDrawOverlays(false)
        val launcher = Robolectric.buildActivity(FabLauncherActivity::class.java).setup().get()

        val request = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertEquals(2084, request.requestCode)

        // Delivers a cancelled result, as if the user backed out of the settings screen.
        shadowOf(launcher).receiveResult(request.intent, RESULT_CANCELED, null)
        assertEquals(app.getString(R.string.solraren_draw_over_app_permission_msg), ShadowToast.getTextOfLatestToast())
        assertTrue(launcher.isFinishing)
        // No service is started once permission is refused.
        assertEquals(null, shadowOf(app).nextStartedService)
    }
}
