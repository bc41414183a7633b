/*
 * Product availability states, serialized by kotlinx under their constant names.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
enum class BffAvailabilityLightProduct {
    NO_INFO, AVAILABLE, OUT_OF_STOCK, LIMITED
}
