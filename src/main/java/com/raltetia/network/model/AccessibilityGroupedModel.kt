/*
 * Serializable generic wrapper around one child value of type Child.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AccessibilityGroupedModel <Child> (
    val child: Child
)
