/*
 * Screen state: the listed items and whether a loader shows inside the list.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.domain.models.ModelMarker

internal data class ProductListUiState(
    val products: List<ModelMarker> = emptyList(),
    val showLoaderInList: Boolean = false,
)
