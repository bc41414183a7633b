/*
 * Serializable enum of domain state keys with one constant, whose string property equals its
 * serial name.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LayoutVariantDomainStateKey(
    public val string: String,
) {
    @SerialName("offerComplete")
    OfferComplete("offerComplete"),
}
