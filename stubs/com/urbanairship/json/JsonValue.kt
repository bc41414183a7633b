// Stand-in for Airship's JsonValue (com.urbanairship.android:urbanairship-core, not served here): a
// JSON value (null, string, number, boolean, list or map) built on the platform's org.json.
package com.urbanairship.json

import org.json.JSONArray
import org.json.JSONObject

class JsonValue private constructor(val value: Any?) {

    val isString: Boolean get() = value is String

    fun optString(): String = value as? String ?: ""

    fun optList(): List<JsonValue> = (value as? List<*>)?.map { wrap(it) } ?: emptyList()

    fun optMap(): Map<String, JsonValue> =
        (value as? Map<*, *>)?.entries?.associate { (key, item) -> key.toString() to wrap(item) } ?: emptyMap()

    private fun toOrgJson(item: Any?): Any? = when (item) {
        is JsonValue -> toOrgJson(item.value)
        is Map<*, *> -> JSONObject().apply { item.forEach { (key, entry) -> put(key.toString(), toOrgJson(entry)) } }
        is List<*> -> JSONArray().apply { item.forEach { put(toOrgJson(it)) } }
        null -> JSONObject.NULL
        else -> item
    }

    override fun toString(): String = when (val json = toOrgJson(value)) {
        is String -> JSONObject.quote(json)
        else -> json.toString()
    }

    override fun equals(other: Any?) = other is JsonValue && other.value == value

    override fun hashCode() = value?.hashCode() ?: 0

    companion object {
        /**
         * Any other object is kept as it is here, unlike Airship, whose wrap throws JsonException
         * for an object that is not a JSON value.
         */
        @JvmStatic
        fun wrap(item: Any?): JsonValue = when (item) {
            is JsonValue -> item
            is JsonSerializable -> item.toJsonValue()
            is JSONObject -> JsonValue(item.keys().asSequence().associateWith { wrap(item.get(it)).value })
            is JSONArray -> JsonValue((0 until item.length()).map { wrap(item.get(it)).value })
            is Map<*, *> -> JsonValue(item.entries.associate { (key, entry) -> key.toString() to wrap(entry).value })
            is Collection<*> -> JsonValue(item.map { wrap(it).value })
            JSONObject.NULL -> JsonValue(null)
            else -> JsonValue(item)
        }

    }
}
