/*
 * Error callback that ignores the throwable it receives, even null, and always passes the
 * basket-details bottom sheet flag and true to writeFlagState.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

class BasketDetailsErrorHandler(
    private val isBasketDetailsBottomSheetDisplayed: MutableState<Boolean>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) =
        writeFlagState(isBasketDetailsBottomSheetDisplayed, true)
}
