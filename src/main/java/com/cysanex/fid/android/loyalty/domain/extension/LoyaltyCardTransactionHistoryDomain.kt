/*
 * Builds the details of one operation from BffOperationDetailsResponse, reading every value from
 * its data field and mapping each line with the private helper below.
 */
package com.cysanex.fid.android.loyalty.domain.extension

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOperationDetailsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOperationLine
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDetails
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyTransactionOperation

fun BffOperationDetailsResponse.toDomain() = LoyaltyCardTransactionHistoryDetails(
    operationDate = data.operationDate,
    storeName = data.bffStore.name,
    totalAmount = data.bffTotalEarned.scaledAmount,
    currency = data.bffTotalEarned.currency.orEmpty(),
    operations = data.bffOperations.map(BffOperationLine::toDomain)
)

private fun BffOperationLine.toDomain() = LoyaltyTransactionOperation(
    productLabel = productLabel.ifBlank { bffProductLabel },
    productQuantity = productQuantity,
    amount = amount.scaledAmount
)
