// Stand-in for the push-messaging SDK's `push.PushMessaging` entry point (not served here): the FCM
// service hands it each message and each new token. Nothing is shown or sent; the last message's data is kept.
package push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object PushMessaging {
    var lastMessageData: Map<String, String> = emptyMap()
        private set

    fun onMessage(context: Context, message: RemoteMessage) {
        lastMessageData = message.data
    }

    fun onTokenRefresh(context: Context) = Unit
}
