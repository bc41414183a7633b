/*
 * Registers a callback that follows the system default network, which needs API 24.
 */
@file:RequiresApi(24)

package app.work2

import android.net.ConnectivityManager
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@DoNotInline
fun ConnectivityManager.registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback) =
    registerDefaultNetworkCallback(networkCallback)
