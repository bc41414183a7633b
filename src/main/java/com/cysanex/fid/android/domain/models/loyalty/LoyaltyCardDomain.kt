/*
 * Pairs a card number string with its CardType, and both are required.
 */
package com.cysanex.fid.android.domain.models.loyalty

data class LoyaltyCardDomain(
    val cardNumber: String,
    val cardType: CardType
)
