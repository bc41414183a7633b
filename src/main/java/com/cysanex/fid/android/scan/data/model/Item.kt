/*
 * Models one item record for kotlinx.serialization, with its code, quantity, label, price fields,
 * discount list and measure fields.
 */
package com.cysanex.fid.android.scan.data.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when a field is missing; prices are
 * kept as strings, unlike databasePrice.
 */
@Serializable
data class Item (
    val code: String? = null,
    val quantity: Int? = null,
    val label: String? = null,
    val price: String? = null,
    val totalPrice: String? = null,
    val totalPriceWithDiscount: String? = null,
    val totalPriceWithOutDepositPrice: String? = null,
    val discounts: List<BudgetBoxDiscount>? = null,
    val unknownItem: Boolean? = null,
    val notHandledItem: Boolean? = null,
    val measureType: String? = null,
    val measureValue: Double? = null,
    val databasePrice: Double? = null
)
