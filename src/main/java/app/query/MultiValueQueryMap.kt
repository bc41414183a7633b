package app.query

/**
 * Read-only map view of query parameters that may hold several values per key.
 * Each key-value pair becomes its own entry.
 */
class MultiValueQueryMap constructor(original: Map<String, List<String>>) : AbstractMap<String, String>() {
    val map: Map<String, List<String>> = original

    override val entries: Set<Map.Entry<String, String>>
        get() {
            // Rebuilt on every access. A key with an empty list yields no entry, and repeated
            // values under one key collapse into one.
            return map.entries
                .flatMap { (key, values) ->
                    values.map { value ->
                        java.util.AbstractMap.SimpleEntry(key, value)
                    }
                }.toSet()
        }
}
