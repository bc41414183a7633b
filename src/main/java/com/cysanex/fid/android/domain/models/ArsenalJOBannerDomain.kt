package com.cysanex.fid.android.domain.models

/**
 * The JO game banner of the user's card: the game to open and the card's balance and club.
 */
data class ArsenalJOBannerDomain(
    val opCode: String,
    val gameUrl: String,
    val gameName: String,
    val accountBalance: String,
    val associationClientClub: Boolean,
    val associationClubName: String
)
