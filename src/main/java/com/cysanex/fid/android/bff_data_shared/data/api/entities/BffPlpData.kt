package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The wrapping object of a catalog PLP answer: its products; absent keys decode to null.
 */
@Serializable
data class BffPlpData(
    val products: List<BffPlpProduct>? = null,
)
