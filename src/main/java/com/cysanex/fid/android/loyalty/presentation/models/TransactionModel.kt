/*
 * Holds one transaction's fields as plain values; the creation date stays an unparsed string.
 */
package com.cysanex.fid.android.loyalty.presentation.models

data class TransactionModel(
    val id: String,
    val creationDate: String,
    val amount: Double,
    val cardId: String,
    val canal: String,
    val storeId: String,
    val cashRegister: String,
    val status: String,
)
