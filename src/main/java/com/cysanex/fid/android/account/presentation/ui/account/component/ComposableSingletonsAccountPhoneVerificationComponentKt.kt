/*
 * Keeps two composable lambdas, created once with the object, that call showPhoneVerified and
 * showPhoneToBeVerified, and exposes each through a getter returning that instance.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAccountPhoneVerificationComponentKt {
  private val Lambda1: @Composable () -> Unit = {
    showPhoneVerified()
  }

  private val Lambda2: @Composable () -> Unit = {
    showPhoneToBeVerified()
  }

  public val phoneVerificationLambda1: @Composable () -> Unit
    get() = Lambda1

  public val phoneVerificationLambda2: @Composable () -> Unit
    get() = Lambda2
}
