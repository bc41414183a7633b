/*
 * Wraps one optional StaticLinkStyles under own, null by default, as a serializable transition
 * payload.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticLinkTransitions(
    val own: StaticLinkStyles? = null
)
