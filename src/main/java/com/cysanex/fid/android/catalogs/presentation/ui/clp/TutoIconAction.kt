/*
 * Zero-argument click callback that calls the wrapped onTutoIconClicked.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

internal class TutoIconAction(
    private val onTutoIconClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onTutoIconClicked()
    }
}
