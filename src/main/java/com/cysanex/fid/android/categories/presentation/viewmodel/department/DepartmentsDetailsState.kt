/*
 * Details screen state: category name, one entry per child, and an optional see-all target.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department

data class DepartmentsDetailsState(
    val productCategoryName: String? = "",
    val categoryItems: List<CategoryItem> = emptyList(),
    val seeAllItem: DepartmentState.PlpDepartment? = null
)
