/*
 * Handles a click on one departement menu entry by reporting the entry's key, not its label, and
 * then collapsing the menu.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.runtime.MutableState

internal class DepartementItemClick(
    private val onDepartementChange: (String) -> Unit,
    private val entry: Map.Entry<String, String>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onDepartementChange(entry.key)
        expanded.value = false
    }

}
