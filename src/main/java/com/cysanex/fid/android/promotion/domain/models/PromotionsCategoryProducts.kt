/*
 * Holds category products together with their reported total count.
 */
package com.cysanex.fid.android.promotion.domain.models

import com.cysanex.fid.android.domain.models.product.ProductPlp

data class PromotionsCategoryProducts (
    val products: List<ProductPlp>,
    val totalCount: Int,
)
