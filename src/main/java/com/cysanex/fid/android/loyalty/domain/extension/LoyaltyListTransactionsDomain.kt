/*
 * Converts a transactions-list response into its domain model, with one mapper for each nested
 * type. The top-level mapper converts the balances and each transaction, and the balance mapper in
 * turn converts each expiry balance. Values are passed across field by field, with no checks or
 * defaults.
 */
package com.cysanex.fid.android.loyalty.domain.extension

import com.cysanex.fid.android.loyalty.data.models.entities.BalancesResponse
import com.cysanex.fid.android.loyalty.data.models.entities.ExpiryBalanceResponse
import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyListTransactionsResponse
import com.cysanex.fid.android.loyalty.data.models.entities.TransactionsResponse
import com.cysanex.fid.android.loyalty.domain.models.BalanceDomain
import com.cysanex.fid.android.loyalty.domain.models.ExpiryBalanceDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyListTransactionsDomain
import com.cysanex.fid.android.loyalty.domain.models.TransactionsDomain

/**
 * The list order is kept: map yields one domain transaction for each response transaction, so an
 * empty list stays empty.
 */
fun LoyaltyListTransactionsResponse.toDomain(): LoyaltyListTransactionsDomain =
    LoyaltyListTransactionsDomain(
        balances = this.balances.toDomain(), transactions = this.transactions.map { it.toDomain() }
    )


/**
 * Every field keeps its name, canal included.
 */
fun TransactionsResponse.toDomain(): TransactionsDomain =
    TransactionsDomain(
        id = this.id,
        creationDate = this.creationDate,
        amount = this.amount,
        cardId = this.cardId,
        canal = this.canal,
        storeId = this.storeId,
        cashRegister = this.cashRegister,
        status = this.status
    )

/**
 * The expiry balances are mapped in order, one for one, through the ExpiryBalanceResponse mapper
 * below.
 */
fun BalancesResponse.toDomain(): BalanceDomain =
    BalanceDomain(
        balance = this.balance, expiryBalances = this.expiryBalances.map { it.toDomain() }
    )

fun ExpiryBalanceResponse.toDomain(): ExpiryBalanceDomain =
    ExpiryBalanceDomain(
        date = this.date, balance = this.balance
    )
