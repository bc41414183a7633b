/*
 * Pairs immediate and deferred loyalty discount amounts, both kept as strings.
 */
package com.cysanex.fid.android.domain.models

data class LoyaltyDiscountDomain(
    val immediateDiscount: String,
    val deferredDiscount:String
)
