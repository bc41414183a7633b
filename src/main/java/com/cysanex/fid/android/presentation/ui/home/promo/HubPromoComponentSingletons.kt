/*
 * Holds two composable lambdas that each render HubPromoComponent at full width, the first in the
 * loading state and the second in the error state. Each lambda creates its own pager state and
 * passes callbacks that do nothing.
 */
package com.cysanex.fid.android.presentation.ui.home.promo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.presentation.viewmodels.home.HubPromoState

public object HubPromoComponentSingletons {
  public val lambda1: @Composable () -> Unit = {
    val pagerState = rememberPagerState { 1 }
    HubPromoComponent(
      modifier = Modifier.fillMaxWidth(),
      state = HubPromoState.HubPromoLoadingState,
      onRedeemClicked = { _, _ ->
      },
      onAllPromoClicked = {
      },
      pagerState = pagerState,
      onButtonMoreInfoUrl = { _, _ ->
      }
    )
  }

  public val lambda2: @Composable () -> Unit = {
    val pagerState = rememberPagerState { 1 }
    HubPromoComponent(
      modifier = Modifier.fillMaxWidth(),
      state = HubPromoState.HubPromoErrorState,
      onRedeemClicked = { _, _ ->
      },
      onAllPromoClicked = {
      },
      pagerState = pagerState,
      onButtonMoreInfoUrl = { _, _ ->
      }
    )
  }
}
