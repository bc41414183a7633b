// Stand-in for Airship's UAirship (com.urbanairship.android:urbanairship-core, not served here), a
// remote engagement service: one shared instance whose contact, channel, analytics, privacy and
// push parts keep on the device what the app hands them; nothing is sent.
package com.urbanairship

import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact
import com.urbanairship.push.PushManager

class UAirship private constructor() {
    val contact = Contact()
    val channel = AirshipChannel()
    val analytics = Analytics()
    val privacyManager = PrivacyManager()
    val pushManager = PushManager()

    companion object {
        private val instance = UAirship()

        @JvmStatic
        fun shared(): UAirship = instance
    }
}
