/*
 * Converts budget-box basket and end-trip responses into domain models. Missing values become
 * empty strings or zero, so no field of the resulting item lists or totals is null. A basket is
 * mapped by toBasketBudgetBox, which converts each wrapped item through toItem, and each item's
 * discounts through toDiscount and mapDiscount. Unrecognised discount codes fall back to RI, and
 * unrecognised end-trip statuses become UNKNOWN.
 */
package com.cysanex.fid.android.scan.data.mapper

import android.net.Uri
import com.cysanex.fid.android.scan.data.model.BasketBudgetBoxResponse
import com.cysanex.fid.android.scan.data.model.BudgetBoxDiscount
import com.cysanex.fid.android.scan.data.model.BudgetBoxEndTripResponse
import com.cysanex.fid.android.scan.data.model.ItemWrapper
import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomain
import com.cysanex.fid.android.scan.domain.model.DiscountDomain
import com.cysanex.fid.android.scan.domain.model.DiscountType
import com.cysanex.fid.android.scan.domain.model.EndTripCashDeskData
import com.cysanex.fid.android.scan.domain.model.EndTripStatus
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.shared_core.extension.orZero

/**
 * Every code other than "RD", including null, maps to RI. For example, "XX" yields RI.
 */
private fun mapDiscount(type: String?): DiscountType = when (type) {
    "RI" -> DiscountType.RI
    "RD" -> DiscountType.RD
    else -> DiscountType.RI
}

/**
 * The arguments are positional, so their order must match Item.RegularItem's constructor. An
 * unknown item shows "-€" as its discounted total regardless of the response value. Null discounts
 * give an empty list.
 */
private fun ItemWrapper.toItem(): Item =
    Item.RegularItem(
        item.code.orEmpty(),
        item.quantity.orZero(),
        item.label.orEmpty(),
        item.price.orEmpty(),
        item.totalPrice.orEmpty(),
        if (item.unknownItem == true) "-€" else item.totalPriceWithDiscount.orEmpty(),
        item.totalPriceWithOutDepositPrice.orEmpty(),
        item.unknownItem == true,
        item.notHandledItem == true,
        item.measureType.orEmpty(),
        item.measureValue.orZero(),
        item.databasePrice.orZero(),
        item.discounts?.toDiscount() ?: emptyList(),
        Uri.EMPTY,
        false
    )

/**
 * Only the exact text "0,00 €" is blanked. A zero written as "0.00 €" passes through unchanged.
 */
private fun String.toDiscountDomain(): String =
    if (this == "0,00 €") "" else this

internal fun BasketBudgetBoxResponse.toBasketBudgetBox(): BudgetBoxBasketDomain =
    BudgetBoxBasketDomain(
        totalDeferredDiscount = data.content.totalRD.orEmpty().toDiscountDomain(),
        totalImmediateDiscount = data.content.totalRI.orEmpty().toDiscountDomain(),
        totalCostWithDiscount = if (data.content.items.isEmpty())
            "" else data.content.totalCostWithDiscount.orEmpty(),
        totalCost = data.content.totalCost.orEmpty(),
        items = data.content.items.map { it.toItem() },
        totalQuantity = data.content.totalQuantity.orZero(),
        unknownItemDistinctNumber = data.content.unknownItemDistinctNumber.orZero()
    )

internal fun List<BudgetBoxDiscount>.toDiscount(): List<DiscountDomain> =
    this.map { discountDomain ->
        DiscountDomain(
            amount = discountDomain.amount,
            type = mapDiscount(discountDomain.type)
        )
    }

private fun toEndTripStatus(endTripStatus: String): EndTripStatus =
    try {
        // valueOf needs an exact, case-sensitive constant name. For example, "unknown" in
        // lowercase throws, and the catch below turns that into UNKNOWN.
        EndTripStatus.valueOf(endTripStatus)
    } catch (e: IllegalArgumentException) {
        EndTripStatus.UNKNOWN
    }

internal fun BudgetBoxEndTripResponse.toEndTripCasDeskData(): EndTripCashDeskData? {
    // If the response has no data, the result is null instead of a default object.
    return this.data?.let {
        EndTripCashDeskData(
            status = toEndTripStatus(it.status),
            barcode = it.content.recoveryBarcode.orEmpty()
        )
    }
}
