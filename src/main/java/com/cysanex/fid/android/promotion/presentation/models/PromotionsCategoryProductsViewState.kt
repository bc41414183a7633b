package com.cysanex.fid.android.promotion.presentation.models

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * État des produits d'une catégorie en promotion
 */
data class PromotionsCategoryProductsViewState(
    val category: ProductCategory,
    val products: List<ProductPlp>,
    val totalProducts: Int
)
