/*
 * Launches the push action activity with a notification payload and checks what it does on create:
 * it starts a view intent on the payload's a4surl, carries the a4sid value over as an extra, and
 * finishes itself.
 */
package com.ad4screen.sdk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationActionsActivityTest {
    @Test
    fun pushActionOpensItsUrlWithThePayload() {
        val payload = Bundle().apply {
            putString("a4surl", "https://shop.example/promo")
            putString("a4sid", "42")
        }
        val launch = Intent().putExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD", payload)
        val controller = Robolectric.buildActivity(NotificationActionsActivity::class.java, launch).create()

        // Robolectric records activities started from the application instead of running them, so
        // the next one is the intent the activity sent.
        val started = shadowOf(controller.get().application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://shop.example/promo"), started.data)
        assertEquals("42", started.getStringExtra("a4sid"))
        assertTrue(controller.get().isFinishing)
    }
}
