/*
 * Converts a coupons-in-store domain object into its UI model by mapping each coupon list through
 * toCouponModel and copying the expiring-soon count and saving amount unchanged.
 * toCouponsInStoreUiModel is only an alias for mapToCouponsInStoreUiModel.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels

import coupondomain.toCouponModel
import app.coupons3.CouponsInStoreUiModel
import com.cysanex.fid.android.coupons.coupon.domain.CouponsInStoreDomain

fun CouponsInStoreDomain.toCouponsInStoreUiModel() = mapToCouponsInStoreUiModel()

fun CouponsInStoreDomain.mapToCouponsInStoreUiModel(): CouponsInStoreUiModel {
    // Safe calls keep a null list null instead of turning it into an empty one, while an empty
    // list maps to an empty list.
    val selectedStoreCoupons = this.selectedStoreCoupons?.map { it.toCouponModel() }
    val otherSameTypeStoreCoupons = this.otherSameTypeStoreCoupons?.map { it.toCouponModel() }
    val otherTypeStoreCoupons = this.otherTypeStoreCoupons?.map { it.toCouponModel() }
    val newCoupons = this.newCoupons?.map { it.toCouponModel() }
    val printedCoupons = this.printedCoupons?.map { it.toCouponModel() }
    val expiringSoonCount = this.expiringSoonCount
    val savingAmount = this.savingAmount

    return CouponsInStoreUiModel(
        selectedStoreCoupons = selectedStoreCoupons,
        otherSameTypeStoreCoupons = otherSameTypeStoreCoupons,
        otherTypeStoreCoupons = otherTypeStoreCoupons,
        newCoupons = newCoupons,
        printedCoupons = printedCoupons,
        expiringSoonCount = expiringSoonCount,
        savingAmount = savingAmount,
    )
}
