// Stand-in for FingerprintJS Pro (com.fingerprintjs.android.fpjs_pro, not served here), a remote
// device-identification service: it calls no server; the visitor id it answers is one made on this
// device the first time and kept in its preferences.
package com.fingerprintjs.android.fpjs_pro

import android.content.Context
import java.util.UUID

class FingerprintJSProResponse(val requestId: String, val visitorId: String)

interface FingerprintJS {
    fun getVisitorId(listener: (FingerprintJSProResponse) -> Unit, errorListener: (Error) -> Unit = {})
}

class FingerprintJSFactory(private val applicationContext: Context) {

    fun createInstance(configuration: Configuration): FingerprintJS = object : FingerprintJS {
        override fun getVisitorId(listener: (FingerprintJSProResponse) -> Unit, errorListener: (Error) -> Unit) {
            val preferences = applicationContext.getSharedPreferences("fpjs_pro_stand_in", Context.MODE_PRIVATE)
            val visitorId = preferences.getString(configuration.apiKey, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(configuration.apiKey, it).apply() }
            listener(FingerprintJSProResponse(UUID.randomUUID().toString(), visitorId))
        }
    }
}
