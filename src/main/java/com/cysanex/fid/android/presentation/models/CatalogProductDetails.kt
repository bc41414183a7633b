package com.cysanex.fid.android.presentation.models

/**
 * Value object containing product details
 */
data class CatalogProductDetails(
	val productId: String,
	val productName: String,
	val slug: String
)
