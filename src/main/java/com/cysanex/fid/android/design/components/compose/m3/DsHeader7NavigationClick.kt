/*
 * Wraps a required navigation callback in a function object that passes each invocation straight
 * through to it.
 */
package com.cysanex.fid.android.design.components.compose.m3

internal class DsHeader7NavigationClick(
    private val onNavigationClicked: () -> Unit,
): () -> Unit {
    override fun invoke() = click()

    private fun click() = onNavigationClicked.invoke()
}
