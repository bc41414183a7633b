package com.cysanex.fid.android.domain.models.product.facet

/**
 * Represents a sortable field.
 *
 * `SortField` is a value class wrapping a `String` that identifies a field to sort by.
 */
@JvmInline
value class SortField(val field: String)
