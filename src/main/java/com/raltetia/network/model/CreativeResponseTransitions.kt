/*
 * Wraps one optional CreativeResponseStyles as own, left null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseTransitions(
    val own: CreativeResponseStyles? = null,
)
