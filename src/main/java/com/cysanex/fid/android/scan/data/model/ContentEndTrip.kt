/*
 * Serializable payload with one optional recovery barcode, which is null when the input omits it.
 */
package com.cysanex.fid.android.scan.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ContentEndTrip(
    val recoveryBarcode: String? = null,
)
