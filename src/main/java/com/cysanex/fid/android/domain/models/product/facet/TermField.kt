package com.cysanex.fid.android.domain.models.product.facet

/**
 * Represents a term facet field.
 *
 * `TermField` is a `@JvmInline value class` wrapping a `String` key.
 *
 * @property field The underlying string value identifying the term field.
 */
@JvmInline
value class TermField(val field: String)
