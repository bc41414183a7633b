/*
 * Holds the scanner screen's state in one immutable value; defaults start with the information
 * sheet, an empty barcode, an idle result and no store.
 */
package com.cysanex.fid.android.scan.presentation.viewmodels

import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import resource.Resource

data class DallaBexScannerUiState(
    val bottomSheetType: BottomSheetType = BottomSheetType.InformationSheet,
    val barcode: String = "",
    val resultState:Resource<Product> = Resource.Idle,
    val storeInfo:DallaBexStoreInfo?= null
)
