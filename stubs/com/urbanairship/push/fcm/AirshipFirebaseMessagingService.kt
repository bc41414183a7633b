// Stand-in for Airship's FCM service (com.urbanairship.android:urbanairship-fcm, not served here):
// hands each new push token to the Airship stand-in's push manager; it shows no notification.
package com.urbanairship.push.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.UAirship

open class AirshipFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        UAirship.shared().pushManager.pushToken = token
    }
}
