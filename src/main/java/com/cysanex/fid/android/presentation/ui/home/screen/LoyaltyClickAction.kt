/*
 * Forwards a loyalty click to onLoyaltyClick with the selected home page, read from the State at
 * click time rather than at construction.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.models.HomeSelectedPage

private class LoyaltyClickAction(
  private val onLoyaltyClick: (HomeSelectedPage) -> Unit,
  private val localHomeSelectedPage: State<HomeSelectedPage>,
) : () -> Unit {
  override fun invoke() {
    onLoyaltyClick(getSelectedPage(localHomeSelectedPage))
  }
}
