/*
 * Store formats, each keyed by a string value.
 */
package com.cysanex.fid.android.domain.models.catalog.type

enum class CatalogStoreFormat(val value: String) {
    HYPER("hyper"),
    SUPER("super"),
    PROXI("proxi"),
    MAGAZINE("magazine"),
    MARKET("market"),
    UNKNOWN("UNKNOWN");
    companion object {
        /**
         * Case-sensitive match; returns null, not UNKNOWN, when nothing matches.
         */
        fun fromValue(value: String): CatalogStoreFormat? = values().firstOrNull { it.value == value }
    }
}
