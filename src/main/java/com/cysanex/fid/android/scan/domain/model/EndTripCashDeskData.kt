/*
 * Pairs an EndTripStatus with a barcode String, both required and non-null.
 */
package com.cysanex.fid.android.scan.domain.model

data class EndTripCashDeskData(
    val status: EndTripStatus,
    val barcode: String
)
