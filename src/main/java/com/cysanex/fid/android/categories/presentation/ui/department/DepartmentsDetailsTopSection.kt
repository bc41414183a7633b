/*
 * Composes every row at once in a non-lazy Column, so all children are laid out whatever the
 * length of the list.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.categories.presentation.viewmodel.department.CategoryItem
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentState

/**
 * The department's children, one row each, then the "see all" row when the department has one.
 */
@Composable
fun DepartmentsDetailsTopSection(
    productCategories: List<CategoryItem>,
    seeAllItemRedirection: DepartmentState.PlpDepartment?,
    onRedirection: (DepartmentState) -> Unit,
    onSeeAllClick: (DepartmentState.PlpDepartment) -> Unit,
) {
    Column {
        productCategories.forEach { item -> DepartmentItem(item, onProductClick = onRedirection) }
        // A null redirection leaves out the see-all row entirely. Otherwise the row hands this
        // exact PlpDepartment back when tapped.
        seeAllItemRedirection?.let { event -> SeeAllItem(onSeeAllClick = onSeeAllClick, event = event) }
    }
}
