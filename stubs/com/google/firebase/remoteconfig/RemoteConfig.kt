// Stand-in for Firebase Remote Config's Kotlin entry point (com.google.firebase:firebase-config, not
// served here): the shared instance, read as Firebase.remoteConfig.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
