/*
 * Holds a basket's money totals as Strings, with its item list, total quantity and a count of
 * distinct unknown items.
 */
package com.cysanex.fid.android.scan.domain.model

data class BudgetBoxBasketDomain(
    val totalDeferredDiscount: String,
    val totalImmediateDiscount: String,
    val totalCostWithDiscount: String,
    val totalCost: String,
    val items: List<Item>,
    val totalQuantity: Int,
    val unknownItemDistinctNumber: Int
)
