/*
 * Serializable holder for one list of styling blocks, each parameterised by RowStyle.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowElements(
    val own: List<BasicStateStylingBlock<RowStyle>>,
)
