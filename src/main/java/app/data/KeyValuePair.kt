package app.data

// Provides a simple wrapper class for a key and its value; its string form is the value.
internal data class KeyValuePair(val key: String, val value: String) {

    /**
     * The key is left out, so ("a", "b") prints "b".
     */
    override fun toString(): String = value
}
