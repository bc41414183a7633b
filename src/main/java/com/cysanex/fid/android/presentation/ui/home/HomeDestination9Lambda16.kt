/*
 * Passes a DallaBex store info object to the fragment's showDallaBexInfo. invoke and the private
 * helper forward it unchanged.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.shared.util.DallaBexStoreInfo

internal class HomeDestination9Lambda16(
    private val homePageFragment: HomePageFragment
) : Function1<DallaBexStoreInfo, Unit> {
    override fun invoke(
        storeInfo: DallaBexStoreInfo
    ) {
        this.showDallaBexInfo(storeInfo)
    }

    private fun showDallaBexInfo(
        storeInfo: DallaBexStoreInfo
    ) {
        homePageFragment.showDallaBexInfo(
            storeInfo
        )
    }
}
