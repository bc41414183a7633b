/*
 * Immutable screen state; empty strings and a null card type are its defaults before loading.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.managemycard

import com.cysanex.fid.android.core.types.CardType

data class LoyaltyManageMyCardViewState(
    val userName: String = "",
    val cardNumber: String = "",
    val cardType: CardType? = null
)
