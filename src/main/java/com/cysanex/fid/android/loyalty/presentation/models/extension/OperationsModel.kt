/*
 * Converts loyalty domain objects into presentation models by copying each field positionally into
 * the model constructor. LoyaltyListOperationsDomain is the entry point: its balances are
 * converted with toModel, and each transaction is mapped through the OperationsDomain conversion.
 * The BalanceDomain conversion maps every expiry balance through the ExpiryBalanceDomain
 * conversion.
 */
package com.cysanex.fid.android.loyalty.presentation.models.extension

import com.cysanex.fid.android.loyalty.domain.models.BalanceDomain
import com.cysanex.fid.android.loyalty.domain.models.ExpiryBalanceDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyListOperationsDomain
import com.cysanex.fid.android.loyalty.domain.models.OperationsDomain
import com.cysanex.fid.android.loyalty.presentation.models.BalanceModel
import com.cysanex.fid.android.loyalty.presentation.models.ExpiryBalanceModel
import com.cysanex.fid.android.loyalty.presentation.models.OperationHistoryModel
import com.cysanex.fid.android.loyalty.presentation.models.OperationsModel

/**
 * Arguments are positional, so their order must match OperationHistoryModel's constructor
 * parameters.
 */
fun OperationsDomain.toModel(): OperationHistoryModel = OperationHistoryModel(
    id,
    creationDate,
    amount,
    cardId,
    canal,
    storeId,
    cashRegister,
    status
)

fun BalanceDomain.toModel(): BalanceModel = BalanceModel(
    balance,
    expiryBalances.map { it.toModel() }

)

fun ExpiryBalanceDomain.toModel(): ExpiryBalanceModel = ExpiryBalanceModel(
    date,
    balance
)

fun LoyaltyListOperationsDomain.toModel(): OperationsModel = OperationsModel(
    balances.toModel(),
    transactions.map { it.toModel() },
)
