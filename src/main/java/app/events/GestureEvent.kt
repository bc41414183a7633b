package app.events

import com.solraren.android.core.communication.norlavo.ViewLight
import com.solraren.proto.norlavo.v1.GestureKt
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Gesture.Direction
import com.solraren.proto.norlavo.v1.event
import com.solraren.proto.norlavo.v1.gesture

class GestureEvent(
    timestamp: Long,
    private val result: GestureResult
) : TimedRecord() {

    var viewLight : ViewLight? = null

    init {
        setTimestamp(timestamp)
    }

    /**
     * Only result types 6, 10, 9 and 8 become a tap, flick, drag or long press. Any other type
     * yields an empty event.
     */
    override fun toEvent(): SessionRecordingV1.Event = when(result.type) {
        6 ->
            event {
                gesture = gesture {
                    // Without a view, infoId falls back to 0.
                    infoId = viewLight?.id ?: 0L
                    timestampInMilliseconds = this@GestureEvent.timestamp
                    tap = GestureKt.tap {
                        // Coordinates are truncated toward zero, so 12.9 becomes 12.
                        this.x = this@GestureEvent.result.x.toInt()
                        this.y = this@GestureEvent.result.y.toInt()
                    }
                }
            }

        10 ->
            event {
                gesture = gesture {
                    timestampInMilliseconds = this@GestureEvent.timestamp
                    infoId = viewLight?.id ?: 0L
                    flick = GestureKt.flick {
                        // Direction codes 1 to 4 map to up, down, left and right. Any other code
                        // becomes the enum's default value.
                        direction = when(this@GestureEvent.result.direction){
                            1 -> Direction.DIRECTION_UP
                            2 -> Direction.DIRECTION_DOWN
                            3 -> Direction.DIRECTION_LEFT
                            4 -> Direction.DIRECTION_RIGHT
                            else -> Direction.forNumber(0)
                        }
                    }
                }
            }

        9 ->
            event {
                gesture = gesture {
                    timestampInMilliseconds = this@GestureEvent.timestamp
                    infoId = viewLight?.id ?: 0L
                    drag = GestureKt.drag {
                        direction = when(this@GestureEvent.result.direction){
                            1 -> Direction.DIRECTION_UP
                            2 -> Direction.DIRECTION_DOWN
                            3 -> Direction.DIRECTION_LEFT
                            4 -> Direction.DIRECTION_RIGHT
                            else -> Direction.forNumber(0)
                        }
                    }
                }
            }

        8 ->
            event {
                gesture = gesture {
                    infoId = viewLight?.id ?: 0L
                    timestampInMilliseconds = this@GestureEvent.timestamp
                    longPress = GestureKt.longPress {  }
                }
            }

        else -> event { }
    }


    /**
     * Compares the current object with another object to determine if they are equal.
     *
     * @param other The object to compare with.
     * @return True if the objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is GestureEvent) {
            // Equality compares the rendered event text, so timestamp, view id and gesture data
            // all count. Two events of unsupported types are equal whatever their timestamps.
            // Setting viewLight later changes both equality and the hash.
            toEvent().toString() == other.toEvent().toString()
        } else {
            super.equals(other)
        }
    }

    /**
     * Generates a hash code value for the current object.
     *
     * @return The hash code value.
     */
    override fun hashCode(): Int {
        // This is derived from the same text as equals, which keeps the two consistent.
        return toEvent().toString().hashCode()
    }

    /**
     * Returns a string representation of the object.
     *
     * @return The string representation of the object.
     */
    override fun toString(): String {
        return toEvent().toString()
    }
}
