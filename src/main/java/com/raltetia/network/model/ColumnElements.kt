/*
 * Serializable wrapper around a list of BasicStateStylingBlock entries parameterized by
 * ColumnStyle.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ColumnElements(
    val own: List<BasicStateStylingBlock<ColumnStyle>>
)
