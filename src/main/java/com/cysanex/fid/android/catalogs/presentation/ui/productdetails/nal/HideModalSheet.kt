/*
 * Hides a modal bottom sheet through a callable wrapper that has to run inside a coroutine.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * hides the modal sheet */
internal class HideModalSheet(
    private val modalBottomSheetState: ModalBottomSheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
                // hide suspends until the sheet's hide animation ends.
                modalBottomSheetState.hide()
    }
}
