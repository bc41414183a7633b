/*
 * Holds two basket totals as Int cents, including taxes and excluding returnable bags; @Parcelize
 * generates the Parcelable code.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BffComputedAmounts(
    val totalMonetaryAmountIncludingTaxesWithoutReturnableBagsInCents: Int,
    val totalInflatedMonetaryAmountIncludingTaxesWithoutReturnableBagsInCents: Int
) : Parcelable
