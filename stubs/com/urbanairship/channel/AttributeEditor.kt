// Stand-in for Airship's AttributeEditor (com.urbanairship.android:urbanairship-core, not served
// here): collects attribute changes and writes them into the owner's map on apply().
package com.urbanairship.channel

class AttributeEditor internal constructor(private val target: MutableMap<String, String>) {
    private val changes = ArrayList<Pair<String, String?>>()

    fun setAttribute(key: String, value: String): AttributeEditor {
        changes += key to value
        return this
    }

    fun removeAttribute(key: String): AttributeEditor {
        changes += key to null
        return this
    }

    fun apply() {
        synchronized(target) {
            for ((key, value) in changes) if (value == null) target.remove(key) else target[key] = value
        }
        changes.clear()
    }
}
