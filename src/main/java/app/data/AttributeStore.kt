package app.data

/**
 * Provides an easy to use api for storing properties whose names
 * and types may not be known until runtime.
 */
class AttributeStore {
    val attributes = HashMap<String, Any>()

    /**
     * A repeated key replaces the earlier value, and null values cannot be stored.
     */
    fun put(key: String, value: Any) {
        attributes[key] = value
    }

    inline fun <reified T> get(key: String): T {
        // Missing or mistyped entries fall back to a plain object
        val attr = if (attributes.containsKey(key) && attributes[key] is T) {
            attributes[key]
        } else Any()

        return attr as T
    }
}
