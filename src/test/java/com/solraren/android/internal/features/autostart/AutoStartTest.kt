package com.solraren.android.internal.features.autostart

import android.app.Activity
import com.solraren.android.sdk.ScreenTracker
import com.solraren.android.sdk.SessionTracker
import com.solraren.android.sdk.StartupController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoStartTest {

    @Test
    fun manifestProviderStartsSdkAndEachReturnToForegroundOpensASession() {
        val context = RuntimeEnvironment.getApplication()
        // Android creates the manifest's provider as the app starts; Robolectric on its first lookup.
        context.contentResolver.acquireContentProviderClient("com.cysanex.fid.android.solraren-autostart")?.close()
        assertTrue(StartupController.started)
        // The tracker keeps the store of the first Application the JVM started: count from where it stands.
        val before = SessionTracker.sessionNumber()

        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(before + 1, SessionTracker.sessionNumber())
        assertEquals("Activity", ScreenTracker.currentScreen())

        activity.pause().stop()
        activity.start().resume()
        assertEquals(before + 2, SessionTracker.sessionNumber())
    }
}
