package com.cysanex.fid.android.categories.presentation.viewmodel.department

import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * The promotions entry that the departments list puts first (id "PROMO", which the list and the
 * home screen recognise); it has no children and no image.
 */
fun promoCategory(): ProductCategory = ProductCategory(
    id = "PROMO",
    name = "Promotions",
    level = 1,
    searchPath = null,
    imageUrl = "",
    type = CategoryType.RAYON,
    searchParam = emptyList(),
    children = emptyList(),
    categoryNamesByLevel = mapOf(1 to "Promotions"),
)
