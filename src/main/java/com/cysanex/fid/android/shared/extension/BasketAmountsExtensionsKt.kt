/*
 * Derives basket figures and passes them to formatEuroOrDash for display.
 */
package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.domain.models.basket.BasketAmounts

internal fun BasketAmounts.formatTotal() = totalAmount().formatEuroOrDash()

/**
 * Example: inflated 0.0 and tax-inclusive 12.5 gives 12.5; inflated 15.0 gives 15.0.
 */
internal fun BasketAmounts.totalAmount() =
    if (totalInflatedMonetaryAmount == 0.0) totalMonetaryAmountIncludingTaxes else totalInflatedMonetaryAmount

internal fun BasketAmounts.formatDifference() = difference().formatEuroOrDash()

internal fun BasketAmounts.difference() =
    totalMonetaryAmountIncludingTaxes - feesPreparationAmount
