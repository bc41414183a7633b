/*
 * Flat record of one operation: dates, channel and status stay raw strings, and the amount is a
 * Double.
 */
package com.cysanex.fid.android.loyalty.domain.models

data class OperationsDomain(
    val id: String,
    val creationDate: String,
    val amount: Double,
    val cardId: String,
    val canal: String,
    val storeId: String,
    val cashRegister: String,
    val status: String
)
