// Stand-in for the session-replay SDK's event store, which is not rebuilt: the list of replay events that the
// publishers and trackers add to (locked on the store) until the recording engine takes them.
package app.events

class EventStore {
    val events: MutableList<TimedRecord> = ArrayList()

    fun store(record: TimedRecord) {
        synchronized(this) {
            events.add(record)
        }
    }

    /** Hands over the pending events and empties the store. */
    fun takeEvents(): List<TimedRecord> =
        synchronized(this) {
            val taken = ArrayList(events)
            events.clear()
            taken
        }
}
