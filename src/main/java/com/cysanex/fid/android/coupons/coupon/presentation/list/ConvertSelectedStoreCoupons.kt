/*
 * Click handler that sends the coupons selected in the current success state to the view model for
 * conversion.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.runtime.State
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreUiState
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel

class ConvertSelectedStoreCoupons(
    private val viewModel: CouponsInStoreViewModel,
    private val state: State<CouponsInStoreUiState>
) : () -> Unit {
    override fun invoke() {
        // Must only be invoked while the state is Success, since the cast throws otherwise. A null
        // selection is sent as an empty list.
        viewModel.convertCoupons((state.value as CouponsInStoreUiState.Success).uiModel.selectedStoreCoupons ?: listOf())
    }
}
