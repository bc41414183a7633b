/*
 * Appends session events to the store's events list while holding the store's monitor.
 */
package app.events

import norlavo.SessionEventWrapper

internal class EventQueueWriter(private val eventsProvidersManager: EventStore) {

   fun addEvent(newEvent : SessionEventWrapper) {
        synchronized(eventsProvidersManager) {
            eventsProvidersManager.events.add(newEvent)
        }
    }

}
