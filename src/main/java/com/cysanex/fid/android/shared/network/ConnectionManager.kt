/*
 * Tracks whether a default network is available through a connectivity callback registered once,
 * when the singleton is built. The callback sets and clears an atomic flag, and isConnected only
 * reads it. The flag starts false, so isConnected reports false until the first onAvailable
 * arrives.
 */
package com.cysanex.fid.android.shared.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Atomic because the callback and callers of isConnected may run on different threads.
     */
    private var _isConnected = AtomicBoolean(false)

    init {
        listenToConnectionChanges()
    }

    private fun listenToConnectionChanges() {
        context.getSystemService(Context.CONNECTIVITY_SERVICE).apply {
            val connectivityManager = this@apply as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(object :
                ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    _isConnected.set(true)
                }

                override fun onLost(network: Network) {
                    _isConnected.set(false)
                }
            })
        }
    }

    fun isConnected() = _isConnected.get()
}
