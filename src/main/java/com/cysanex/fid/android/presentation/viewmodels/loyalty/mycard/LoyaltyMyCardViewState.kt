package com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard

import com.cysanex.fid.android.core.types.CardType

/**
 * The "my card" screen: the holder's name, the card number and type (null until the card is
 * known), and whether Google Wallet can take the card.
 */
data class LoyaltyMyCardViewState(
    val userName: String = "",
    val cardNumber: String = "",
    val cardType: CardType? = null,
    val isGoogleWalletAvailable: Boolean = false,
)
