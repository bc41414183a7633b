package com.cysanex.fid.android.shared.util

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

@Suppress("DEPRECATION")
@SuppressWarnings("Deprecation")
class SerializableNavType<T>(
    private val serializer: KSerializer<T>,
) : NavType<T>(isNullableAllowed = false) {

    /**
     * A missing key yields null instead of throwing.
     */
    override fun get(bundle: Bundle, key: String): T? =
        bundle.getString(key)?.let { Json.decodeFromString(serializer, it) }

    /**
     * Expects JSON as written by serializeAsValue, once the route has decoded it. The default Json instance throws on malformed
     * input or unknown keys.
     */
    override fun parseValue(value: String): T = Json.decodeFromString(serializer, value)

    override fun put(bundle: Bundle, key: String, value: T) {
        // Stored as a JSON string, so the Bundle holds no Parcelable.
        bundle.putString(key, Json.encodeToString(serializer, value))
    }

    override fun serializeAsValue(value: T): String = Uri.encode(Json.encodeToString(serializer, value))
}
