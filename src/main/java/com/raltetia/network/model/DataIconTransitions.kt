/*
 * Serializable wrapper holding one optional icon style, null when absent from input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DataIconTransitions(
    public val own: DataIconStyles? = null
)
