/*
 * Supplies a Float as a zero-argument function, taken from one of two lazy list states according
 * to the home page selection, which is read again on every call.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.models.HomeSelectedPage

private class CollapsedFractionProvider(
  private val ecommerceListState: LazyListState,
  private val physicalStoreListState: LazyListState,
  private val localHomeSelectedPage: State<HomeSelectedPage>,
) : () -> Float {
  override fun invoke(): Float {
    val selectedPage = getSelectedPage(localHomeSelectedPage)
    // Uses the list of the currently selected page, clamped to 0..1
    return if (selectedPage == HomeSelectedPage.DRIVE_DELIVERY) {
      ecommerceListState.t().toFloat().coerceIn(0f..1f)
    } else {
      // Any page other than DRIVE_DELIVERY lands here; as in the branch above, a result of 1.7
      // from t() is clamped to 1f.
      physicalStoreListState.t().toFloat().coerceIn(0f..1f)
    }
  }
}
