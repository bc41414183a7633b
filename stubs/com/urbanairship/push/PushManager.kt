// Stand-in for Airship's PushManager (com.urbanairship.android:urbanairship-core, not served here):
// keeps whether the user allows notifications and the last push token handed in.
package com.urbanairship.push

class PushManager internal constructor() {
    @Volatile
    var userNotificationsEnabled: Boolean = false

    @Volatile
    var pushToken: String? = null
        internal set
}
