/*
 * Opens the basket builder in frequent-purchases mode through the fragment's navigator.
 * requireActivity throws if the fragment is not attached when this runs.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.domain.models.basket.BasketBuilderType

internal class HomeDestination8Lambda27(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        this.homePageFragment.navigator.openBasketBuilder(
            this.homePageFragment.requireActivity(),
            BasketBuilderType.FREQUENT_PURCHASES
        )
    }
}
