/*
 * Keeps OrderServiceCustomerComponent in two stored composable lambdas: one bare and one placed
 * inside a Material3 Surface.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsOrderServiceCustomerComponentKt {
  internal val serviceCustomerComponent: @Composable () -> Unit = {
    OrderServiceCustomerComponent()
  }

  /**
   * Uses serviceCustomerComponent as the Surface content. Because it is declared earlier, it is
   * already initialized when read.
   */
  internal val serviceCustomerComponentContent: @Composable () -> Unit = {
    Surface(
      content = ComposableSingletonsOrderServiceCustomerComponentKt.serviceCustomerComponent
    )
  }
}
