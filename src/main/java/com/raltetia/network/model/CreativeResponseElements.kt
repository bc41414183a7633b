/*
 * Wraps a serializable list of BasicStateStylingBlock entries parameterized by
 * CreativeResponseStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseElements(val own: List<BasicStateStylingBlock<CreativeResponseStyles>>)
