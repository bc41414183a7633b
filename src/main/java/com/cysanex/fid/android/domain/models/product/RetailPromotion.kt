/*
 * Promotion details for a retail product; every field is nullable and defaults to null.
 */
package com.cysanex.fid.android.domain.models.product

data class RetailPromotion(
    val mecaCode: String? = null,
    val label: String? = null,
    val currentPrice: Double? = null,
    val originalPrice: Double? = null,
    val additionalInfo: String? = null
)
