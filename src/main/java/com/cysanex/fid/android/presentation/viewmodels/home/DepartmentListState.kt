/*
 * Describes the department list as loading, empty, failed, or loaded with its product categories;
 * Empty is a separate case from Success.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.category.ProductCategory

sealed interface DepartmentListState {
    data object Loading                                       : DepartmentListState
    data object Empty                                         : DepartmentListState
    data object Error                                         : DepartmentListState
    data class  Success(val departmentList: List<ProductCategory>) : DepartmentListState
}
