// Stand-in for Airship's JsonException (com.urbanairship.android:urbanairship-core, not served
// here): thrown when JSON does not have the expected form.
package com.urbanairship.json

class JsonException(message: String) : Exception(message)
