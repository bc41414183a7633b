package com.cysanex.fid.android.design.components.widgets

/**
 * The kind of coupon a [CouponComponent] shows (CouponInfo.couponType). BA: a purchase voucher ("bon
 * d'achat"), whose value is taken off the receipt.
 */
enum class CouponType {
    BA
}
