/*
 * Sealed set of two sheet variants, letting when-expressions over them be exhaustive.
 */
package com.cysanex.fid.android.presentation.ui.orders

sealed interface BottomSheetType {

    data object SlotListBottomSheetType : BottomSheetType

    data class LoyaltyCardListBottomSheetType(val cards: List<String>) : BottomSheetType

}
