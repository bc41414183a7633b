/*
 * Declares the internal contract that wraps an error-analysis library: reading session info,
 * storing and listing pending log events, registering listeners, callbacks and interceptors,
 * setting the endpoint, and sending raw byte payloads.
 */
package com.solraren.android.common.communication

import com.solraren.android.common.utils.SessionInfo
import org.json.JSONObject
import xo.Interceptor
import xo.SessionListener
import xo.SessionSettings

internal interface ErrorAnalysisLibraryInterface {
    fun getSessionInfo(): SessionInfo?
    fun storeLogEvent(level: LogLevel, message: String, json: JSONObject? = null)
    fun getPendingEvents(): List<String>

    // SDK API
    fun setSessionListener(sessionListener: SessionListener)
    fun addLogCallback(logCallback: MessageCallback)
    fun addInterceptor(interceptor: Interceptor)
    fun removeInterceptor(interceptor: Interceptor)
    fun removeSessionListener(sessionListener: SessionListener?)
    fun getSessionId(): Int?
    fun getSessionUrl(): String?
    fun setEndpoint(endpointUrl: String)

    // Payload
    fun sendPayload(payload: ByteArray)

    fun getSessionSettings(): SessionSettings
    enum class LogLevel {
        WARN,
        INFO;
    }

    fun interface MessageCallback {
        fun onMessage(level: String?)
    }
}
