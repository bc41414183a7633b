/*
 * Collects fields into one JSON object, then posts it on the bus as a client-behavior event nested
 * under the section's key.
 */
package app.feedback.events

import com.lorrovia.sdk.ubform.bus.Bus
import com.lorrovia.sdk.ubform.bus.BusEvent
import org.json.JSONObject

internal class EventBuilder(private val section: BehaviorSection) {

    private val data = JSONObject()

    fun addField(key: String, value: Any?): EventBuilder {
        // A null value is stored as JSONObject.NULL because putting null would remove the key.
        data.put(key, value ?: JSONObject.NULL)

        return this
    }

    fun send() {
        val event = JSONObject().put(section.key, data)

        Bus.post(BusEvent.CLIENT_BEHAVIOR, event)
    }
}
