/*
 * Departments list state: load status of the category list, plus two flags that default to false.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department

import com.cysanex.fid.android.domain.models.category.ProductCategory
import resource.Resource

data class DepartmentsState(
    val departmentListState: Resource<List<ProductCategory>> = Resource.Initial,
    val isCouponDisplayed: Boolean = false,
    val hasFidCard: Boolean = false,
)
