@file:RequiresApi(21)

package app.work2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

/**
 * Returns NetworkCapabilities for the network indicated by `network`.
 *
 * Requires API level 21 (Lollipop).
 *
 * @param network Network specifying which network you're interested.
 * @return NetworkCapabilities object for the requested network, or null.
 */
@DoNotInline
fun ConnectivityManager.getCapabilities(network: Network?): NetworkCapabilities? =
    getNetworkCapabilities(network)

/**
 * Checks whether this [NetworkCapabilities] has some capability.
 *
 * @param capability the capability to check for
 */
@DoNotInline
fun NetworkCapabilities.hasCapability(capability: Int): Boolean =
    hasCapability(capability)

/**
 * Unregister the given callback, after which it will not receive any further updates.
 *
 * @param networkCallback previously registered callback.
 */
@DoNotInline
fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) =
    unregisterNetworkCallback(networkCallback)
