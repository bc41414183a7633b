/*
 * Decodes image styling as a required list of style blocks; input without that field fails to
 * decode.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataImageElements(
    val own: List<BasicStateStylingBlock<DataImageStyles>>
)
