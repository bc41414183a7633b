/*
 * Groups loyalty activation, an optional loyalty amount and card ownership for display.
 */
package com.cysanex.fid.android.presentation.models

import com.cysanex.fid.android.domain.models.BasketAmounts

data class LoyaltyUiModel(
    val isLoyaltyActivated: Boolean,
    val loyaltyAmount: BasketAmounts?,
    val hasFidCard: Boolean
)
