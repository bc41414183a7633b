/*
 * Models the brand page screen's three states: loading, loaded brand data, or an error message.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage

sealed interface BrandPageUiState {
    object Loading : BrandPageUiState
    data class Success(val brandPageData: BrandPage) : BrandPageUiState
    data class Error(val message: String) : BrandPageUiState
}
