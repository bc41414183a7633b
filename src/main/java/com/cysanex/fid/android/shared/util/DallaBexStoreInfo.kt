package com.cysanex.fid.android.shared.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The store that the price checker (DallaBex) is opened for: the store, and the title, distance and
 * QR code of its price-checking point when one is known. Handed to the price checker's screen in
 * its arguments.
 */
@Parcelize
data class DallaBexStoreInfo(
    val storeId: String,
    val watcId: String? = null,
    val watcTitle: String = "",
    val watcDistance: String = "",
    val storeQrCode: String = "",
) : Parcelable
