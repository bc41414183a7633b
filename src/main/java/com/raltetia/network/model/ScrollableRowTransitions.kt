/*
 * Holds one optional ScrollableRowStyle under own, defaulting to null when input omits it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableRowTransitions(
    val own: ScrollableRowStyle? = null,
)
