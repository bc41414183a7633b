package com.cysanex.fid.android.various.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Every remote config value in use, as its string, by key.
 */
internal fun FirebaseRemoteConfig.toStringMap(): Map<String, String> =
    getAll().mapValues { (_, value) -> value.asString() }
