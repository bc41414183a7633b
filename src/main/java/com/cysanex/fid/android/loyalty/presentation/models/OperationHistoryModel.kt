package com.cysanex.fid.android.loyalty.presentation.models

/**
 * An ongoing loyalty operation of the user; the history shows its amount.
 */
data class OperationHistoryModel(
    val id: String,
    val creationDate: String,
    val amount: Double,
    val cardId: String,
    val canal: String,
    val storeId: String,
    val cashRegister: String,
    val status: String,
)
