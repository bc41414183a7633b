// Stand-in for Airship's Analytics (com.urbanairship.android:urbanairship-core, not served here):
// keeps the current screen and the events tracked; nothing is uploaded.
package com.urbanairship.analytics

class Analytics internal constructor() {
    @Volatile
    var currentScreen: String? = null
        private set

    val events: MutableList<CustomEvent> = java.util.Collections.synchronizedList(ArrayList())

    fun trackScreen(screen: String?) {
        currentScreen = screen
    }

    fun addEvent(event: CustomEvent) {
        events += event
    }
}
