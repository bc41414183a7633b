/*
 * Forwards a pull-to-refresh to onRefresh with the selected home page, read from the State when
 * the refresh fires, not at construction.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.models.HomeSelectedPage

private class PullRefreshAction(
  private val onRefresh: (HomeSelectedPage) -> Unit,
  private val localHomeSelectedPage: State<HomeSelectedPage>,
) : () -> Unit {
  override fun invoke() {
    onRefresh(getSelectedPage(localHomeSelectedPage))
  }
}
