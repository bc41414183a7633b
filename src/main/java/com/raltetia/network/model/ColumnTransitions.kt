/*
 * Wraps an optional ColumnStyle under own, which is null when absent from decoded input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ColumnTransitions(
    val own: ColumnStyle? = null
)
