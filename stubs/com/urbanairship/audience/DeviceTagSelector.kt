// Stand-in for Airship's DeviceTagSelector (com.urbanairship.android:urbanairship-core, not served
// here): a tag expression (a tag, and, or, not) that matches a device's tags, read from and written
// as JSON of the form {"tag": ..}, {"and": [..]}, {"or": [..]}, {"not": {..}}.
package com.urbanairship.audience

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonSerializable
import com.urbanairship.json.JsonValue

class DeviceTagSelector private constructor(
    private val type: String,
    private val tag: String? = null,
    private val selectors: List<DeviceTagSelector> = emptyList(),
) : JsonSerializable {

    fun apply(tags: Collection<String>): Boolean = when (type) {
        TAG -> tag in tags
        AND -> selectors.all { it.apply(tags) }
        OR -> selectors.any { it.apply(tags) }
        else -> !selectors.first().apply(tags)
    }

    override fun toJsonValue(): JsonValue = JsonValue.wrap(
        mapOf(
            type to when (type) {
                TAG -> tag
                NOT -> selectors.first().toJsonValue()
                else -> selectors.map { it.toJsonValue() }
            },
        ),
    )

    override fun equals(other: Any?) =
        other is DeviceTagSelector && other.type == type && other.tag == tag && other.selectors == selectors

    override fun hashCode() = listOf(type, tag, selectors).hashCode()

    override fun toString() = toJsonValue().toString()

    companion object {
        private const val TAG = "tag"
        private const val AND = "and"
        private const val OR = "or"
        private const val NOT = "not"

        @JvmStatic
        fun tag(tag: String) = DeviceTagSelector(TAG, tag = tag)

        @JvmStatic
        fun and(selectors: List<DeviceTagSelector>) = DeviceTagSelector(AND, selectors = selectors)

        @JvmStatic
        fun or(selectors: List<DeviceTagSelector>) = DeviceTagSelector(OR, selectors = selectors)

        @JvmStatic
        fun not(selector: DeviceTagSelector) = DeviceTagSelector(NOT, selectors = listOf(selector))

        @JvmStatic
        @Throws(JsonException::class)
        fun fromJson(json: JsonValue): DeviceTagSelector {
            val map = json.optMap()
            map[TAG]?.let { if (it.isString) return tag(it.optString()) }
            map[AND]?.let { list -> return and(list.optList().map { fromJson(it) }) }
            map[OR]?.let { list -> return or(list.optList().map { fromJson(it) }) }
            map[NOT]?.let { return not(fromJson(it)) }
            throw JsonException("Invalid tag selector: $json")
        }
    }
}
