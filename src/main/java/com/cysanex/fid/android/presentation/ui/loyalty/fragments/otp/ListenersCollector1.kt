/*
 * Terminal flow collector that drops every value it receives, so collecting only drives the
 * upstream.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import kotlinx.coroutines.flow.FlowCollector

internal class ListenersCollector1 : FlowCollector<Any?> {
  // Collected values are ignored.
  override suspend fun emit(value: Any?) {
  }
}
