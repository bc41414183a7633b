/*
 * Click handler that reports the order status click to HomePageViewModel, then opens order
 * history; with a null activity only the report happens.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

internal class DisplayOrderStatusHomeAction(
    private val viewModel: HomePageViewModel,
    private val activity: BottomNavActivity?
) : () -> Unit {

    override fun invoke() {
        viewModel.onOrderStatusClicked()
        activity?.openOrderHistory()
    }
}
