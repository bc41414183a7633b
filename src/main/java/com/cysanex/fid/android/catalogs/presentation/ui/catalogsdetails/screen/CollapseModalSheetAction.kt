/*
 * Wraps a sheet collapse as a no-argument callback. Each call launches collapseModalSheetFromMenu,
 * so invoke returns before the sheet is hidden.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Collapses the modal sheet in the given scope
internal class CollapseModalSheetAction(
    private val scope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { collapseModalSheetFromMenu(modalSheetState) }
    }
}
