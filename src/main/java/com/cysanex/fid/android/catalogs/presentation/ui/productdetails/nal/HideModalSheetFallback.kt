/*
 * Hides a modal bottom sheet with a single-expression suspend operator over the shared sheet
 * state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * hides the modal sheet
 */
internal class HideModalSheetFallback(
    private val modalBottomSheetState: ModalBottomSheetState
) {
    /**
     * Must be called from a coroutine, since hide suspends.
     */
    suspend operator fun invoke(scope: CoroutineScope) = modalBottomSheetState.hide()
}
