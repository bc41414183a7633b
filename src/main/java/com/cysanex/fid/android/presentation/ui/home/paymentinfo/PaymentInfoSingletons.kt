/*
 * Holds one composable lambda that shows PaymentInfo inside a Column, with a learn-more handler
 * that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.home.paymentinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

public object PaymentInfoSingletons {
  public val lambda1: @Composable () -> Unit = {
    Column {
      PaymentInfo(onLearnMoreButtonClick = {
      })
    }
  }
}
