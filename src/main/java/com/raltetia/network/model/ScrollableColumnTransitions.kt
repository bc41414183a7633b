/*
 * Wraps an optional ScrollableColumnStyle in the property own, which stays null when the input
 * omits it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableColumnTransitions(
    val own: ScrollableColumnStyle? = null
)
