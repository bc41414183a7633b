/*
 * Function object that forwards each invocation to the wrapped no-argument callback.
 */
package com.cysanex.fid.android.design.components.compose

private class DsHeaderNavigationClick4(
    private val onNavigationClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNavigationClicked()
    }
}
