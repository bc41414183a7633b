// Stand-in for Firebase Remote Config's values (com.google.firebase:firebase-config, not served
// here): one value, read as a string or a boolean, as the real library reads it.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String) {
    fun asString(): String = value

    fun asBoolean(): Boolean = value.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
}
