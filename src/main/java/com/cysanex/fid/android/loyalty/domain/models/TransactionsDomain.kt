/*
 * Holds one transaction, with its creation date kept as a String and its amount as a Double.
 */
package com.cysanex.fid.android.loyalty.domain.models

data class TransactionsDomain(
    val id: String,
    val creationDate: String,
    val amount: Double,
    val cardId: String,
    val canal: String,
    val storeId: String,
    val cashRegister: String,
    val status: String)
