/*
 * Pairs one child category with the DepartmentState resolved for it by the details view model.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department

import com.cysanex.fid.android.domain.models.category.ProductCategory

data class CategoryItem(
    val childProductCategory: ProductCategory,
    val redirectionType: DepartmentState,
)
