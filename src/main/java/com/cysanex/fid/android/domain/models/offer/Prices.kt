/*
 * Holds an offer's price figures as a parcelable value, along with a factory for an instance whose
 * amounts are all zero.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Prices(
    val startingPrice: Double,
    val salePrice: Double,
    val unitPrice: Double,
    val pricePerUnit: String,
    val discountAmount: Double,
    val loyaltyAmount: Double,
    val filteredLoyaltyAmount: Double = 0.0,
    val deal: Deal = Deal(),
) : Parcelable

/**
 * Zeroes every amount and leaves filteredLoyaltyAmount and deal at their declared defaults.
 */
fun emptyPrices(): Prices = Prices(0.0, 0.0, 0.0, "", 0.0, 0.0)
