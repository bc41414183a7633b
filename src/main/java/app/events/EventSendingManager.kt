/*
 * Holds only a logger tagged "EventSendingManager" and has no other behavior.
 */
package app.events

import com.solraren.android.core.features.logging.Logger2

class EventSendingManager {
    private val logger: Logger2 = Logger2("EventSendingManager")

}
