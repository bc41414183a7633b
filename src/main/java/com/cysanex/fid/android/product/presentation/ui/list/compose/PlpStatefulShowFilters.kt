/*
 * Opens the filters bottom sheet by setting its shared Compose state to true; this class never
 * resets it.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.runtime.MutableState

internal class PlpStatefulShowFilters(private val showFiltersBottomSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showFiltersBottomSheet.value = true
    }
}
