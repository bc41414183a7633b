/*
 * Defines the fixed set of actions for catalog departments: retry, refresh, or handing over a list
 * of product categories.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel

import com.cysanex.fid.android.domain.models.category.ProductCategory

sealed interface CatalogDepartmentsAction {
    object CatalogDepartmentsRetry : CatalogDepartmentsAction
    object CatalogDepartmentsRefresh : CatalogDepartmentsAction
    data class CatalogDepartmentsCategories(val productCategories: List<ProductCategory>) :
        CatalogDepartmentsAction
}
