/*
 * Exposes a Compose State<Int> as a function. Each call reads the state's current value, so reads
 * made during composition are tracked.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.runtime.State

internal class SelectedTabStateProvider(
    private val selectedTabStateDelegate: State<Int>
) : () -> Int {
    override fun invoke(): Int {
        return selectedTabStateDelegate.value
    }
}
