package com.cysanex.fid.android.loyalty.domain.extension

import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.loyalty.core.io.ActiveFidError
import com.cysanex.fid.android.loyalty.core.io.InvalidCardError
import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyCardGetMemberResponse
import com.cysanex.fid.android.loyalty.domain.models.AccountStatus
import com.cysanex.fid.android.loyalty.domain.models.CardDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyMemberCardDomain

/** The member card answer as the domain reads it: cards without a number are dropped. */
fun LoyaltyCardGetMemberResponse.toDomain(): LoyaltyMemberCardDomain =
    LoyaltyMemberCardDomain(
        accountNumber = accountNumber.orEmpty(),
        statusAccount = AccountStatus.from(statusAccount),
        cards = cards.orEmpty().mapNotNull { card -> card.cardNumber?.let { CardDomain(it) } },
    )

private val CardDomain.isFidCard: Boolean
    get() = cardType == LoyaltyCardType.FID || cardType == LoyaltyCardType.CZAM

/** A temporary account: its card is not activated yet. */
fun LoyaltyMemberCardDomain.isTemporaryStatusAccount(card: CardDomain): Boolean =
    statusAccount == AccountStatus.TEMPORARY && card in cards

/**
 * The card of a temporary account: a FID card is to be activated (ActiveFidError), any other card ends the flow
 * (InvalidCardError).
 */
fun LoyaltyMemberCardDomain.activeFidOrTerminalError(card: CardDomain): Result<LoyaltyMemberCardDomain> =
    if (card.isFidCard) {
        Result.failure(ActiveFidError("Loyalty card ${card.cardNumber} to activate"))
    } else {
        Result.failure(InvalidCardError("Invalid Card"))
    }

/** A card that can be used: a known kind of card of an active account. */
fun LoyaltyMemberCardDomain.isValidCard(card: CardDomain): Boolean =
    statusAccount == AccountStatus.ACTIVE && card in cards && card.cardType != LoyaltyCardType.NOT_EXIST

/** A PASS card of an account that is not active. */
fun CardDomain.isPassCardInactive(): Boolean = cardType == LoyaltyCardType.PASS
