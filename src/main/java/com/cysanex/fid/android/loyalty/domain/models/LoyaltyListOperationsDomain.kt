/*
 * Bundles one BalanceDomain with the list of OperationsDomain transactions that go with it.
 */
package com.cysanex.fid.android.loyalty.domain.models

data class LoyaltyListOperationsDomain(
    val balances: BalanceDomain,
    val transactions: List<OperationsDomain>,
)
