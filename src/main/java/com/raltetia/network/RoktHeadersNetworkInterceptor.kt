/*
 * Adds identifying headers to every request passing through the OkHttp chain: fixed values from
 * the partner app config and the locale, plus the two mParticle versions only when they are not
 * null.
 */
package com.raltetia.network

import com.raltetia.core.models.PartnerAppConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the API which app, SDK and device each request comes from; the optional mParticle
 * versions are sent only when known.
 */
class RoktHeadersNetworkInterceptor(
    private val appConfig: PartnerAppConfig,
    private val locale: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value of the same name rather than appending a second
        // one.
        val builder = chain.request().newBuilder()
            .header("rokt-tag-id", appConfig.roktTagId)
            .header("rokt-package-name", appConfig.clientPackageName)
            .header("rokt-package-version", appConfig.appVersion)
            .header("rokt-sdk-framework-type", appConfig.frameworkType)
            .header("rokt-os-type", "Android")
            .header("rokt-os-version", appConfig.osVersion)
            .header("rokt-sdk-version", appConfig.roktSdkVersion)
            .header("rokt-ui-version", appConfig.dcuiVersion)
            .header("rokt-device-model", appConfig.deviceName)
            .header("rokt-locale", locale)
        appConfig.mParticleSdkVersion?.let { builder.header("rokt-mparticle-sdk-version", it) }
        appConfig.mParticleKitVersion?.let { builder.header("rokt-mparticle-kit-version", it) }
        // The request goes on with the added headers; the response is returned unchanged.
        return chain.proceed(builder.build())
    }
}
