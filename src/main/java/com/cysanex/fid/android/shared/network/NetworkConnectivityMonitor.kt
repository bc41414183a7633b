/*
 * Tracks whether the device currently has a default network, as a flag that other code reads
 * through isConnected. Construction registers a default-network callback whose availability and
 * loss events set an atomic boolean.
 */
package com.cysanex.fid.android.shared.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext

@Singleton
class NetworkConnectivityMonitor @Inject constructor(
	@param:ApplicationContext val appContext: Context
) {
	/**
	 * Starts false, so isConnected reports offline until the first availability callback. It is
	 * atomic because the callbacks and the readers may run on different threads.
	 */
	private var connected = AtomicBoolean(false)

	fun isConnected(): Boolean {
		return connected.get()
	}

	/**
	 * Registering in the constructor makes the flag update from the moment the singleton is
	 * injected.
	 */
	init {
		registerNetworkCallback()
	}

	private fun registerNetworkCallback() {
		val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val callback = object : ConnectivityManager.NetworkCallback() {
			override fun onAvailable(network: Network) {
				connected.set(true)
			}

			override fun onLost(network: Network) {
				connected.set(false)
			}
		}
		connectivityManager.registerDefaultNetworkCallback(callback)
	}
}
