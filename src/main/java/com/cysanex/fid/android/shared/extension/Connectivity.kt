/*
 * Reports device state through Context extensions: one checks the active network once and emits a
 * single Boolean, the other reads accessibility flags directly.
 */
package com.cysanex.fid.android.shared.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive

@Suppress("DEPRECATION")
fun Context.isDeviceConnected(): Flow<Boolean> {
  // The block sends one snapshot and returns, so the flow completes after that value and does not
  // follow later network changes.
  return channelFlow {
    if (isActive) {
      val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
      // A missing or mismatched service leaves this null, which the first branch turns into false.
      val networkInfo = connectivityManager?.activeNetworkInfo
      trySend(
        when {
              networkInfo == null -> {
                false
              }
              networkInfo.isConnected -> {
                true
              }
              // A blocked network still counts as connected when it is available
              networkInfo.detailedState == NetworkInfo.DetailedState.BLOCKED -> {
                networkInfo.extraInfo == null && networkInfo.isAvailable
              }
              else -> {
                false
              }
            }
      )
    }
  }
}

fun Context.isAccessibilityServiceEnabled(): Boolean {
  val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
  // Both flags must hold, so accessibility enabled without touch exploration gives false.
  return manager.isEnabled && manager.isTouchExplorationEnabled
}
