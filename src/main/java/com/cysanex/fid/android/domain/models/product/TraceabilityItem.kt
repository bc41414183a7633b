/*
 * A traceability value takes exactly one of three sealed shapes: boolean, string, or string list.
 */
package com.cysanex.fid.android.domain.models.product

sealed class TraceabilityItem {
    data class Flag(val value: Boolean) : TraceabilityItem()
    data class Single(val value: String) : TraceabilityItem()
    data class Multiple(val values: List<String>) : TraceabilityItem()
}
