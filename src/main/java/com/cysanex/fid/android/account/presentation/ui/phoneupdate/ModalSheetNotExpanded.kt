package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import androidx.compose.material.ModalBottomSheetValue

/**
 * Rejects any transition of the modal sheet to the expanded state.
 */
private object ModalSheetNotExpanded: (ModalBottomSheetValue) -> Boolean {
    /**
     * Hidden and HalfExpanded return true. Only Expanded returns false.
     */
    override fun invoke(state: ModalBottomSheetValue): Boolean = state != ModalBottomSheetValue.Expanded
}
