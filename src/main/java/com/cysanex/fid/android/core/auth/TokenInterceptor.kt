/*
 * Exposes the qualifier-selected Interceptor as an injectable one, forwarding every call to it.
 */
package com.cysanex.fid.android.core.auth

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor @Inject constructor(
    @com.cysanex.fid.android.core.di.module.data.TokenInterceptor private val interceptor: Interceptor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Its response or exceptions pass back unchanged.
        return interceptor.intercept(chain)
    }
}
