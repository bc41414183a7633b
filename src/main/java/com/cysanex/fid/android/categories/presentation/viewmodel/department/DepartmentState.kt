/*
 * Models, as a closed set of variants, what a department screen can be sent: details, a web view
 * with title and URL, a product-list variant, or a named query.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department

import com.cysanex.fid.android.domain.models.category.ProductCategory

sealed class DepartmentState {
    data class DepartmentDetails(val productCategory: ProductCategory, val parentDepartment: String) :
        DepartmentState()

    data class WebView(
        val productCategory: ProductCategory,
        val parentDepartment: String, val title: String, val url: String
    ) : DepartmentState()

    data class PlpDepartment(val productCategory: ProductCategory, val parentDepartment: String) :
        DepartmentState()

    /**
     * Only this variant carries no ProductCategory or parent department.
     */
    data class Query(val name: String, val query: String) : DepartmentState()
}
