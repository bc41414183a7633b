/*
 * Models which bottom sheet the scanner screen shows as a closed set, so a `when` over it can be
 * exhaustive without an else branch.
 */
package com.cysanex.fid.android.scan.presentation.viewmodels

import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import model.scan.ScanProduct

sealed class BottomSheetType {
  /**
   * Only variant that carries data, a scanned product together with its store information.
   */
  data class ValidProduct(
    val scanProduct: ScanProduct,
    val storeInfo: DallaBexStoreInfo,
  ) : BottomSheetType()

  data class LoyaltyCard(val isPassCard: Boolean) : BottomSheetType()

  data object InformationSheet : BottomSheetType()

  data object ManualBarcode : BottomSheetType()

  data object UnknownProduct : BottomSheetType()

  data object Loading : BottomSheetType()

  data object NetworkError : BottomSheetType()
}
