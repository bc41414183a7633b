/*
 * Selects the physical-store page through selectPageWithCardType, using a value taken from the
 * toolbar state captured at construction.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.viewmodels.home.ToolBarViewState

internal class HomeDestination9Lambda10(
    private val homePageFragment: HomePageFragment,
    private val toolbarState: ToolBarViewState
) : Function0<Unit> {
    override fun invoke() {
        // component5 is the state's fifth destructuring component, so reordering
        // ToolBarViewState's components changes which value is passed here.
        this.homePageFragment.selectPageWithCardType(
            HomeSelectedPage.PHYSICAL_STORE,
            this.toolbarState.component5()
        )
    }
}
