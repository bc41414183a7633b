package com.cysanex.fid.android.shared.network.interceptors

import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.network.ConnectionManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/** Fails the call at once with a [NetworkException] while the device has no network. */
class NetworkStatusInterceptor @Inject constructor(
    private val connectionManager: ConnectionManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectionManager.isConnected()) {
            throw NetworkException(message = "No network connection")
        }
        return chain.proceed(chain.request())
    }
}
