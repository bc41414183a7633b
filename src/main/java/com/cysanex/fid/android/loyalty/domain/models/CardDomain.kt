package com.cysanex.fid.android.loyalty.domain.models

import com.cysanex.fid.android.core.type.LoyaltyCardType

/**
 * One card of a loyalty account: its number and the kind of card that number is (FID, CZAM or PASS).
 */
data class CardDomain(
    val cardNumber: String,
    val cardType: LoyaltyCardType = LoyaltyCardType.fromCardNumber(cardNumber),
)
