/*
 * Events the home view model emits for one-off actions: department navigation with category
 * filters, opening a game web view with a secure-token key and value, physical-store home
 * navigation, and two banner web-view error signals.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.category.ProductCategory

sealed interface HomeViewModelEvents {
    data class NavigateToDepartment(
        val category: ProductCategory,
        val filters: List<String>
    ) : HomeViewModelEvents
    data class OpenGameWebView(
        val secureTokenKey: String,
        val secureTokenValue: String,
        val gameUrl: String,
        val gameName: String
    ) : HomeViewModelEvents
    data object NavigateToHomePagePhysicalStore : HomeViewModelEvents
    data object JoBannerWebViewTokenError : HomeViewModelEvents
    data object JoBannerWebViewError : HomeViewModelEvents
}
