// Stand-in for Airship's JsonSerializable (com.urbanairship.android:urbanairship-core, not served
// here): an object that can write itself as a JsonValue.
package com.urbanairship.json

interface JsonSerializable {
    fun toJsonValue(): JsonValue
}
