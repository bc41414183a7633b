// Stand-in for Airship's message center Inbox (com.urbanairship.android:urbanairship-message-center,
// not served here): no message is ever fetched, so the inbox holds none.
package com.urbanairship.messagecenter

class Inbox internal constructor() {
    suspend fun getMessageCount(): Int = 0

    suspend fun getUnreadCount(): Int = 0
}
