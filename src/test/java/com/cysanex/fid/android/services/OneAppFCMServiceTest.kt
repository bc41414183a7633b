/*
 * Checks that OneAppFCMService forwards an incoming FCM message's data to PushMessaging, except
 * when the message carries the af-uinstall-tracking key.
 */
package com.cysanex.fid.android.services

import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import push.PushMessaging

@RunWith(RobolectricTestRunner::class)
class OneAppFCMServiceTest {

    /** A push is handed on to the push SDK, but for AppsFlyer's uninstall-tracking pushes. */
    @Test
    fun pushesReachThePushSdkButUninstallTracking() {
        // Robolectric builds the service without starting it, which is enough to call
        // onMessageReceived directly.
        val service = Robolectric.buildService(OneAppFCMService::class.java).get()

        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Promo").build())
        // lastMessageData keeps the data of the last message handed on, so it shows whether the
        // push SDK received this one.
        assertEquals(mapOf("title" to "Promo"), PushMessaging.lastMessageData)

        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("af-uinstall-tracking", "1").build())
        // Still the first message's data, so the tracking message never reached PushMessaging.
        assertEquals(mapOf("title" to "Promo"), PushMessaging.lastMessageData)
    }
}
