/*
 * Carries optional text content and styling as a serializable value whose properties all default
 * to null.
 */
package com.solraren.android.api.bridge.flutter

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when input omits fields.
 */
@Serializable
public data class TextInfoObject(
    val size: Double? = null,
    val color: String? = null,
    val alignment: Int? = null,
    val font: String? = null,
    val lines: Int? = null,
    val text: String? = null,
    val familyName: String? = null
)
