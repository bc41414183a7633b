/*
 * Converts a loyalty transaction list from domain to presentation form by walking its tree: the
 * top-level mapper maps the balance and every transaction, and the balance mapper in turn maps
 * each expiry balance. Each mapper copies fields and shares the name toModel, chosen by receiver
 * type.
 */
@file:JvmName("TransactionsModelKt")

package com.cysanex.fid.android.loyalty.presentation.models.extension

import com.cysanex.fid.android.loyalty.domain.models.BalanceDomain
import com.cysanex.fid.android.loyalty.domain.models.ExpiryBalanceDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyListTransactionsDomain
import com.cysanex.fid.android.loyalty.domain.models.TransactionsDomain
import com.cysanex.fid.android.loyalty.presentation.models.BalanceModel
import com.cysanex.fid.android.loyalty.presentation.models.ExpiryBalanceModel
import com.cysanex.fid.android.loyalty.presentation.models.TransactionModel
import com.cysanex.fid.android.loyalty.presentation.models.TransactionsModel

/**
 * The map keeps transactions in their original order, and an empty list maps to an empty list.
 */
fun LoyaltyListTransactionsDomain.toModel() =
    TransactionsModel(
        balances = this.balances.toModel(),
        transactions = this.transactions.map { it.toModel() }
    )

/**
 * Every field keeps its name, canal included.
 */
fun TransactionsDomain.toModel() =
    TransactionModel(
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
 * The expiryBalances list becomes balanceList, and each entry keeps its position.
 */
fun BalanceDomain.toModel(): BalanceModel =
    BalanceModel(
        balance = this.balance,
        balanceList = this.expiryBalances.map { it.toModel() }
    )

/**
 * Date and balance are copied as they are, with no conversion.
 */
fun ExpiryBalanceDomain.toModel(): ExpiryBalanceModel =
    ExpiryBalanceModel(
        date = this.date,
        balance = this.balance
    )
