/*
 * Reports the device's network state as a NetworkStatus, either as a one-off snapshot or as a
 * stream fed by the default-network callback. Both paths fall back to handleNoConnectivity, which
 * reads the global airplane-mode setting to tell AIRPLANE_MODE_ON apart from NO_CONNECTIVITY. The
 * snapshot counts a network as connected when it runs over Wi-Fi or cellular, while the stream
 * checks whether a newly available network has the internet capability.
 */
package com.cysanex.fid.android.scan.data.repositories

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.provider.Settings
import com.cysanex.fid.android.scan.domain.model.NetworkStatus
import com.cysanex.fid.android.scan.domain.repositories.ConnectivityRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ConnectivityRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ConnectivityRepository {

    @SuppressLint("MissingPermission")
    override fun getNetworkStatus(): NetworkStatus {
        // Each missing step (no service, no active network, no capabilities) returns early with
        // the airplane-mode check, and any thrown error yields UNKNOWN.
        return try {
            val cm = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return handleNoConnectivity()

            val network = cm.activeNetwork
                ?: return handleNoConnectivity()

            val caps = cm.getNetworkCapabilities(network)
                ?: return handleNoConnectivity()

            // Networks carried by any other transport fall through to the no-connectivity result.
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            ) {
                NetworkStatus.CONNECTED
            } else {
                handleNoConnectivity()
            }
        } catch (_: Throwable) {
            NetworkStatus.UNKNOWN
        }
    }

    private fun handleNoConnectivity(): NetworkStatus {
        return if (isAirplaneModeOn()) {
            NetworkStatus.AIRPLANE_MODE_ON
        } else {
            NetworkStatus.NO_CONNECTIVITY
        }
    }

    private fun isAirplaneModeOn(): Boolean {
        // A missing setting reads as 0 and counts as off; any non-zero value means on.
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON,
            0,
        ) != 0
    }

    @SuppressLint("MissingPermission")
    override fun observeConnectivity(): Flow<NetworkStatus> = callbackFlow {
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                try {
                    val caps = cm
                        ?.getNetworkCapabilities(network)
                    val isConnected = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

                    if (isConnected) {
                        // send suspends, so each emission from the callback runs in a coroutine
                        // launched in the producer scope.
                        launch { send(NetworkStatus.CONNECTED) }
                    } else {
                        launch { send(handleNoConnectivity()) }
                    }

                } catch (_: Throwable) {
                    launch { send(NetworkStatus.UNKNOWN) }
                }
            }

            override fun onLost(network: Network) {
                launch { send(handleNoConnectivity()) }
            }
        }

        // If the service is unavailable, nothing is registered and the flow emits nothing until it
        // is cancelled.
        cm?.registerDefaultNetworkCallback(callback)

        awaitClose { cm?.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
