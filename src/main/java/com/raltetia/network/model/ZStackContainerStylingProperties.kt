/*
 * Serializable styling for a z-stack container: justification, alignment, shadow, overflow and
 * blur, each null when omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ZStackContainerStylingProperties(
    val justifyContent: FlexJustification? = null,
    val alignItems: FlexAlignment? = null,
    val shadow: Shadow? = null,
    val overflow: Overflow? = null,
    val blur: Float? = null
)
