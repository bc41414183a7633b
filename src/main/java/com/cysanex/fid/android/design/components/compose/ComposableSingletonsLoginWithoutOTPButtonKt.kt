/*
 * Exposes four text lambdas: "Email" and "Mot de passe" as plain composables, and "Connexion" and
 * "Annuler" as content lambdas.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsLoginWithoutOTPButtonKt {
  @JvmField
  public val lambda1: @Composable () -> Unit = LoginWithoutOTPButtonLambda1

  @JvmField
  public val lambda2: @Composable () -> Unit = LoginWithoutOTPButtonLambda2

  /**
   * These two take a RowScope receiver, so they fit content slots that run inside a Row.
   */
  @JvmField
  public val lambda3: @Composable RowScope.() -> Unit = LoginWithoutOTPButtonLambda3

  @JvmField
  public val lambda4: @Composable RowScope.() -> Unit = LoginWithoutOTPButtonLambda4
}
