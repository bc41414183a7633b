package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Text styles of a node; every field defaults to null, so a payload that omits any of them still decodes.
 */
@Serializable
data class TextStylingProperties(
    val textColor: ThemeColor? = null,
    val fontSize: Float? = null,
    val fontFamily: String? = null,
    val fontWeight: FontWeight? = null,
    val lineHeight: Float? = null,
    val horizontalTextAlign: FontJustification? = null,
    val baselineTextAlign: FontBaselineAlignment? = null,
    val fontStyle: FontStyle? = null,
    val textTransform: TextTransform? = null,
    val letterSpacing: Float? = null,
    val textDecoration: TextDecoration? = null,
    val lineLimit: Int? = null,
)
