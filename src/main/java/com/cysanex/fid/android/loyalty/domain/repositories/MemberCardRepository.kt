/*
 * Declares two suspending lookups keyed by a card number, each returning a Result: one gives the
 * member card, the other a list of strings for the loyalty cards.
 */
package com.cysanex.fid.android.loyalty.domain.repositories

import com.cysanex.fid.android.loyalty.domain.models.LoyaltyMemberCardDomain

import kotlin.Result

interface MemberCardRepository {
    suspend fun getMemberCard(cardNumber: String): Result<LoyaltyMemberCardDomain>
    suspend fun getLoyaltyCards(cardNumber: String): Result<List<String>>
}
