/*
 * Groups an account number and its status with the account's cards.
 */
package com.cysanex.fid.android.loyalty.domain.models

data class LoyaltyMemberCardDomain(
    val accountNumber: String,
    val statusAccount: AccountStatus,
    val cards: List<CardDomain>)
