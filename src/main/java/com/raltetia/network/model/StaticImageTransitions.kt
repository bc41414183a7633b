/*
 * Wraps StaticImageStyles under the key own; an absent key decodes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticImageTransitions(
    val own: StaticImageStyles? = null
)
