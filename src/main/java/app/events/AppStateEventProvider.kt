/*
 * Keeps a reference to an event store and a logger tagged with its class name.
 */
package app.events

import com.solraren.android.core.features.logging.Logger2

internal class AppStateEventProvider(
    private val eventsProvidersManager: EventStore,
) {
    private val logger = Logger2("AppStateEventProvider")
}
