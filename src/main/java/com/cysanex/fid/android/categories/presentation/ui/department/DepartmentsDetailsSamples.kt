/*
 * Preview data for the department details screen. It is built from one helper that makes level-2
 * RAYON categories with no image, no children and no search data.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import com.cysanex.fid.android.categories.presentation.viewmodel.department.CategoryItem
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentState
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory

// Sample departments of the details screen's preview.

private fun sampleCategory(id: String, name: String) = ProductCategory(
    id = id,
    name = name,
    level = 2,
    searchPath = null,
    imageUrl = "",
    type = CategoryType.RAYON,
    searchParam = emptyList(),
    children = emptyList(),
    categoryNamesByLevel = mapOf(1 to "Epicerie", 2 to name),
)

/**
 * Two child rows, each one redirecting to its own details screen with "Epicerie" as the parent
 * name.
 */
internal fun handBagCategorySample(): List<CategoryItem> =
    listOf(sampleCategory("sacs", "Sacs"), sampleCategory("cabas", "Cabas")).map { category ->
        CategoryItem(category, DepartmentState.DepartmentDetails(category, "Epicerie"))
    }

/**
 * One meal category in both redirection forms, a details screen and a product list, so that each
 * kind of state can be previewed.
 */
internal fun packageAndMealSet(): List<DepartmentState> {
    val meals = sampleCategory("plats", "Plats cuisinés")
    return listOf(
        DepartmentState.DepartmentDetails(meals, "Epicerie"),
        DepartmentState.PlpDepartment(meals, "Epicerie"),
    )
}
