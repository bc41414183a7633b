/*
 * Defines analytics length limits and tracked key names, and shortens strings and map entries to
 * those limits by keeping their leading characters.
 */
package analytics.utils

internal const val MAX_KEY_LENGTH = 40
internal const val MAX_VALUE_LENGTH = 100
internal const val SHORT_KEY_LENGTH = 24
internal const val SHORT_VALUE_LENGTH = 36
internal const val CURRENCY_CODE = "EUR"
internal const val RETRY_COUNT = 10
internal const val DEFAULT_BATCH_SIZE = 25
internal val TRACKED_KEYS =
    listOf(
    "apps_application_id",
    "apps_store_id",
    "cart_ID",
    "user_transactionTotal",
    "cart_storeService"
)

internal fun getTrackedKeys(): List<String> {
    return TRACKED_KEYS
}

internal fun truncateValue(value: String): String {
    return value.take(MAX_VALUE_LENGTH)
}

/**
 * Keys cut to 40 characters can collide, and the later entry then wins. Non-string values pass
 * through unchanged.
 */
internal fun truncateKeysAndValues(map: Map<String, Any>): Map<String, Any> {
    return map.mapKeys { it.key.take(MAX_KEY_LENGTH) }.mapValues {
        (it.value as? String)?.take(MAX_VALUE_LENGTH) ?: it.value
    }
}

/**
 * Uses the shorter 24 and 36 limits, and null values stay null.
 */
internal fun truncateStringEntries(map: Map<String, String?>): Map<String, String?> {
    return map.mapKeys { it.key.take(SHORT_KEY_LENGTH) }.mapValues {
        it.value?.take(SHORT_VALUE_LENGTH)
    }
}
