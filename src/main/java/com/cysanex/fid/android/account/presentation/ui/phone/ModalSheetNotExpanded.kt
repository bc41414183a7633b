/*
 * A predicate that is true for every sheet value except Expanded, including Hidden and
 * HalfExpanded.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

import androidx.compose.material.ModalBottomSheetValue

internal object ModalSheetNotExpanded : (ModalBottomSheetValue) -> Boolean {

    override fun invoke(value: ModalBottomSheetValue): Boolean = value != ModalBottomSheetValue.Expanded
}
