/*
 * Immutable retail product record keyed by gtin that bundles availability, validity and promotion,
 * while its text fields and image and picto lists default to null.
 */
package com.cysanex.fid.android.domain.models.product

data class RetailLightProduct(
    val gtin: String,
    val label: String? = null,
    val brand: String? = null,
    val description: String? = null,
    val availability: RetailAvailability,
    val validity: ValidityPeriod,
    val legalNotices: String? = null,
    val promotion: RetailPromotion,
    val images: List<String>? = null,
    val pictos: List<String>? = null
)
