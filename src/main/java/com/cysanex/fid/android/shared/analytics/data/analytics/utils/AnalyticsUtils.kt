package com.cysanex.fid.android.shared.analytics.data.analytics.utils

const val MAX_USER_ID_CHUNK = 25
const val MAX_PRODUCT_BATCH = 10

const val ANALYTICS_MAX_KEY_LENGTH = 40
const val ANALYTICS_MAX_VALUE_LENGTH = 100
const val ANALYTICS_USER_PROPERTY_MAX_KEY_LENGTH = 24
const val ANALYTICS_USER_PROPERTY_MAX_VALUE_LENGTH = 36

val PROPERTIES_TO_SKIP = listOf(
    "cart_ID",
    "user_transactionTotal",
    "cart_storeService"
)

fun String.trimForAnalytics() = take(ANALYTICS_MAX_VALUE_LENGTH)

/**
 * Trims user property keys and values to the analytics length limits; the user ID value is kept whole.
 */
fun Map<String, String?>.userPropertiesFormulated(): Map<String, String?> {
    // Keys are trimmed before the values are mapped, so the user_ID check below sees the trimmed
    // key. If two keys share the same first 24 characters, the later entry replaces the earlier.
    return mapKeys { (key, _) -> key.take(ANALYTICS_USER_PROPERTY_MAX_KEY_LENGTH) }
        .mapValues { (key, value) ->
            if (key == "user_ID") {
                value
            } else {
                value?.take(ANALYTICS_USER_PROPERTY_MAX_VALUE_LENGTH)
            }
        }
}

/**
 * Trims keys and String values to the analytics length limits.
 *
 * @return [Map] with trimmed keys and String values; other values are kept as they are
 */
fun Map<String, Any?>.trimForAnalytics(): Map<String, Any?> {
    return mapKeys { (key, _) ->
        key.take(ANALYTICS_MAX_KEY_LENGTH)
    }.mapValues { (_, value) ->
        (value as? String)?.take(ANALYTICS_MAX_VALUE_LENGTH) ?: value
    }
}
