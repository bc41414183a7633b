/*
 * Describes one refund: its type, optional amounts and an optional discount code.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.domain.models.refund.Amount

data class RefundDomain(
    val type: String,
    val amount: Amount?,
    val benefitMinimumPurchaseAmount: Amount?,
    val discountCode: String? = null
) {
    /**
     * Matches type case-insensitively, so "CODE PROMO" also gives true; declared in the body, it
     * stays out of equals and toString.
     */
    val isCodePromo: Boolean = type.equals("Code Promo", ignoreCase = true)
}
