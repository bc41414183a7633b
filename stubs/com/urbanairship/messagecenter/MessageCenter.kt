// Stand-in for Airship's MessageCenter (com.urbanairship.android:urbanairship-message-center, not
// served here): the shared instance and its (empty) inbox.
package com.urbanairship.messagecenter

class MessageCenter private constructor() {
    val inbox = Inbox()

    companion object {
        private val instance = MessageCenter()

        @JvmStatic
        fun shared(): MessageCenter = instance
    }
}
