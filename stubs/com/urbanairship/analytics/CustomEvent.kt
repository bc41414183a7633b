// Stand-in for Airship's CustomEvent (com.urbanairship.android:urbanairship-core, not served here):
// an event name with a value and properties; track() hands it to the Analytics stand-in.
package com.urbanairship.analytics

import com.urbanairship.UAirship
import java.math.BigDecimal

class CustomEvent private constructor(
    val eventName: String,
    val eventValue: BigDecimal?,
    val properties: Map<String, Any>,
) {
    fun track() {
        UAirship.shared().analytics.addEvent(this)
    }

    class Builder internal constructor(private val eventName: String) {
        private var value: BigDecimal? = null
        private val properties = LinkedHashMap<String, Any>()

        fun addProperty(name: String, value: String) = apply { properties[name] = value }
        fun addProperty(name: String, value: Boolean) = apply { properties[name] = value }
        fun addProperty(name: String, value: Long) = apply { properties[name] = value }
        fun addProperty(name: String, value: Double) = apply { properties[name] = value }
        fun addProperty(name: String, value: Int) = apply { properties[name] = value }

        /** A text value that is no number leaves the event without a value, as in Airship. */
        fun setEventValue(value: String?) = apply { this.value = value?.toBigDecimalOrNull() }
        fun setEventValue(value: Double) = apply { this.value = BigDecimal.valueOf(value) }
        fun setEventValue(value: Int) = apply { this.value = BigDecimal(value) }
        fun setEventValue(value: BigDecimal?) = apply { this.value = value }

        fun build() = CustomEvent(eventName, value, LinkedHashMap(properties))
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String) = Builder(eventName)
    }
}
