/*
 * Forwards a notifications click with a connection flag read from the user state at click time.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.viewmodels.home.UserViewState
import dallabex.UserAccountState

private class NotificationsClickAction(
  private val onNotificationsClick: (Boolean) -> Unit,
  private val userState: State<UserViewState>,
) : () -> Unit {
  override fun invoke() {
    // True only for UserAccountConnected; any other account state passes false.
    onNotificationsClick(userState.unwrapUserState.userAccountState is UserAccountState.UserAccountConnected)
  }
}
