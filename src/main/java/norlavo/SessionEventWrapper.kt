/*
 * Makes an existing recording event usable as a TimedRecord by returning that same instance.
 */
package norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1
import app.events.TimedRecord

internal class SessionEventWrapper(private val baseEvent: SessionRecordingV1.Event) : TimedRecord() {
    override fun toEvent(): SessionRecordingV1.Event = baseEvent
}
