/*
 * Callback that asks the fragment's home view model to dismiss service selection.
 */
package com.cysanex.fid.android.presentation.ui.home

class HomePageFragmentDismissAction(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getHomeViewModel().dismissServiceSelection()
    }
}
