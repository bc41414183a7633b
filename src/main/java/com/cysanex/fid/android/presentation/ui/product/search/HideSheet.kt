/*
 * Wraps SheetState.hide in a suspending function, so callers must invoke it from a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheet(state: SheetState) {
    state.hide()
}
