/*
 * Groups one coupon's EAN-13 code, texts, validity dates, optional image and product list, using
 * the shared coupons Image type rather than this package's own.
 */
package com.cysanex.fid.android.smartcoupon.model

import app.plp.model.PlpItemData
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.Image

import java.io.Serializable

data class SmartCouponModel(
    val ean13: Long = 0,
    val description: String,
    val descriptionField: String,
    val category: String,
    val validityStartDate: String,
    val validityEndDate: String,
    val storeType: String,
    val reimbursementType: String,
    val requirements: String,
    val image: Image? = null,
    val products: List<PlpItemData> = emptyList()
) : Serializable
