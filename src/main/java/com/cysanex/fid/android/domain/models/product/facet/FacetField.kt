package com.cysanex.fid.android.domain.models.product.facet

/**
 * Represents a named facet field.
 *
 * `FacetField` is a value class wrapping a `String` that identifies a facet.
 */
@JvmInline
value class FacetField(val field: String)
