/*
 * Wraps a scanned product for kotlinx serialization; product is null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
public data class BffProductScanResponseData(
    val product: BffProductScan? = null
)
