/*
 * Represents the departments screen as one of three states: loading, loaded categories or error.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel

import com.cysanex.fid.android.domain.models.category.ProductCategory

sealed interface CatalogDepartmentsUiState {

    object LoadingState : CatalogDepartmentsUiState
    /**
     * Only state carrying data, compared by its category list.
     */
    data class CatalogDepartmentsCategories(
        val productCategories: List<ProductCategory>
    ) : CatalogDepartmentsUiState

    object ErrorState : CatalogDepartmentsUiState
}
