// Stand-in for Airship's InAppAutomation (com.urbanairship.android:urbanairship-automation, not
// served here): keeps whether in-app messages are paused; no message is ever fetched or shown.
package com.urbanairship.automation

class InAppAutomation private constructor() {
    @Volatile
    var isPaused: Boolean = false

    companion object {
        private val instance = InAppAutomation()

        @JvmStatic
        fun shared(): InAppAutomation = instance
    }
}
