/*
 * Holds two fixed composable lambdas that render AccountProfileScreen with literal names, empty
 * callbacks and a freshly remembered scaffold state.
 */
package com.cysanex.fid.android.account.presentation.ui.profile

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.account.CivilityTitle

object ComposableSingletonsAccountProfileStatefulKt {
  /**
   * Uses MRS with every boolean argument false.
   */
  public val lambda1: @Composable () -> Unit = {
    val scaffoldState = rememberScaffoldState()
    AccountProfileScreen("test", "toto", CivilityTitle.MRS, false, false, false, false, scaffoldState,
          {}, {}, {}, {}, {}, {},
        {},
          {})
  }

  /**
   * Uses MR with the boolean arguments true, true, false, true.
   */
  public val lambda2: @Composable () -> Unit = {
    val scaffoldState = rememberScaffoldState()
    AccountProfileScreen("test", "toto", CivilityTitle.MR, true, true, false, true, scaffoldState,
          {}, {}, {}, {}, {}, {},
        {},
          {})
  }
}
