/*
 * Home-screen navigation events; the interface is not sealed, so `when` checks over it need an
 * else branch.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.shared.util.DallaBexStoreInfo

interface HomeNavigation {

    data object NavigateToHomePagePhysicalStore : HomeNavigation
    /**
     * The store info may be null.
     */
    data class NavigateToDallaBex(
        val dallaBexStore: DallaBexStoreInfo?
    ) : HomeNavigation
}
