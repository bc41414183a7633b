/*
 * Wraps one styling value of any type, held in the default property.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StatelessStylingBlock<StyleProperties>(
    val default: StyleProperties
)
