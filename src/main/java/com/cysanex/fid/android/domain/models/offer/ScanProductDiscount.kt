/*
 * Non-parcelable discount details; type, label and Joda end date default to null.
 */
package com.cysanex.fid.android.domain.models.offer

import org.joda.time.DateTime

data class ScanProductDiscount(
    val discountType: PromoType? = null,
    val discountLabel: String? = null,
    val discountEndDate: DateTime? = null,
)
