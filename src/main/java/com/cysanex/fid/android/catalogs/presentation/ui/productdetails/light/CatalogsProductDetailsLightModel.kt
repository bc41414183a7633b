/*
 * Holds the screen state as the load result of a single light retail product, which stays
 * Uninitialized until loading starts.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light

import com.cysanex.fid.android.domain.models.product.RetailLightProduct
import com.cysanex.fid.android.shared.type.ResultState

data class CatalogsProductDetailsLightModel(
    val retailLightProduct: ResultState<RetailLightProduct> = ResultState.Uninitialized
)
