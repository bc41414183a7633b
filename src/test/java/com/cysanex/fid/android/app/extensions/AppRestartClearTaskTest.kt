/*
 * Calls clearAndRestart on a resumed plain Activity, then checks the next activity it starts and
 * that the activity is finishing.
 */
package com.cysanex.fid.android.app.extensions

import android.app.Activity
import android.content.Intent
import com.cysanex.fid.android.presentation.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A revoked session restarts the app: the launcher opens in a new task and the current screens close. */
@RunWith(RobolectricTestRunner::class)
class AppRestartClearTaskTest {

    @Test
    fun restartOpensTheLauncherInAClearedTaskAndClosesTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        clearAndRestart(activity, false)

        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // Masking tests FLAG_ACTIVITY_CLEAR_TASK alone; the intent's other flags are not checked.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }
}
