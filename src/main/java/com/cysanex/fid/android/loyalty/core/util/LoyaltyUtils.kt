package com.cysanex.fid.android.loyalty.core.util

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.loyalty.data.models.entities.ClubsResponse

/**
 * The loyalty card rules the screens share: which of the account's cards is the active one, the
 * kind of a card number, and the "103" prefix that PASS card numbers carry in the loyalty system
 * but not on the card the user reads.
 */
object LoyaltyUtils {

    private const val PASS_CARD_PREFIX = "103"
    private const val PASS_CARD_LENGTH = 16
    private const val MILLISECONDS_THRESHOLD = 100_000_000_000L

    /**
     * The CMS bonuses, each one selected when a club of the card bears its id as club name.
     */
    fun filterLoyaltyBonusList(clubs: List<ClubsResponse>, cmsBonus: LoyaltyBonusEntity): LoyaltyBonusEntity =
        cmsBonus.copy(
            loyaltyBonusList = cmsBonus.loyaltyBonusList.map { bonus ->
                bonus.copy(isSelected = clubs.any { club -> club.clubName == bonus.id })
            },
        )

    /**
     * The secured card attached most recently (dates in seconds or milliseconds since the epoch),
     * or null when the account holds no secured card.
     */
    fun getMostRecentAndSecuredLoyaltyCard(cards: List<UserCards>?): UserCards? =
        cards.orEmpty()
            .filter { it.isSecured }
            .maxByOrNull { attachmentTimeInSeconds(it.date) }

    /** The [LoyaltyCardType.type] of a card number (NOT_EXIST's for no number). */
    fun getTypeCard(cardNumber: String?): Int = LoyaltyCardType.fromCardNumber(cardNumber.orEmpty()).type

    /** A PASS card number as printed on the card: without its "103" prefix. */
    fun getPassCardWithoutPrefix(cardNumber: String?): String {
        val number = cardNumber.orEmpty()
        return if (number.startsWith(PASS_CARD_PREFIX) && number.length > PASS_CARD_LENGTH) {
            number.removePrefix(PASS_CARD_PREFIX)
        } else {
            number
        }
    }

    /** The number the loyalty system knows a card by: a PASS card's printed number gets its prefix. */
    fun buildCardNumberWithPrefix(cardNumber: String, cardType: Int): String =
        if (cardType == LoyaltyCardType.PASS.type && cardNumber.length == PASS_CARD_LENGTH) {
            PASS_CARD_PREFIX + cardNumber
        } else {
            cardNumber
        }

    private fun attachmentTimeInSeconds(date: String): Long {
        val time = date.toLongOrNull() ?: return Long.MIN_VALUE
        return if (time >= MILLISECONDS_THRESHOLD) time / 1000 else time
    }
}
