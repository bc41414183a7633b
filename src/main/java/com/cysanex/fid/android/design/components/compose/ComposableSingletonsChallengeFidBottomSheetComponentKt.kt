/*
 * Holds fixed composable lambdas for the challenge bottom sheet: a close icon drawn from a
 * drawable resource, and the sheet shown on its NotConnected and NoLoyaltyCard pages.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.design.config.R

object ComposableSingletonsChallengeFidBottomSheetComponentKt {
  val lambda1: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ds_ic_close), contentDescription = "")
  }

  /**
   * The empty trailing lambda makes the sheet's callback do nothing.
   */
  val lambda2: @Composable () -> Unit = {
    ChallengeFidBottomSheet(state = ChallengeFidSheetPage.NotConnected) {}
  }

  val lambda3: @Composable () -> Unit = {
    ChallengeFidBottomSheet(state = ChallengeFidSheetPage.NoLoyaltyCard) {}
  }
}
