/*
 * Serializable record of an instance identifier and token, with an optional offer layout and
 * layout variant, each null when omitted from input.
 */
package com.raltetia.network.model

import com.raltetia.modelmapper.model.NetworkOfferLayout
import kotlinx.serialization.Serializable

@Serializable
public data class NetworkSlotLayoutV2(
    val instanceGuid: String,
    val token: String,
    val offer: NetworkOfferLayout? = null,
    val layoutVariant: NetworkLayoutVariantV2? = null,
)
