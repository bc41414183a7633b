/*
 * Holds one session id per tag id, in memory and in preferences, and decides whether it may still
 * be used. A session ends once its timeout passes or 50 uses are counted, and each layout request
 * use pushes the timeout forward.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider

internal class SessionStore(
    private val timeProvider: TimeProvider,
    private val sdkConfig: RoktSdkConfig,
    private val preferenceUtil: PreferenceUtil,
    private val roktTagId: String
) {
    /**
     * Long.MIN_VALUE keeps isSessionActive false until a stored expiry or updateSession sets a
     * real time.
     */
    private var sessionExpirationTime: Long = Long.MIN_VALUE
    private var currentSession: String? = null
    private var sessionUsageCount: Int = 0

    init {
        // A stored session is only reused when it belongs to the same tag id
        if (preferenceUtil.getString("ROKT_TAG_ID") == roktTagId) {
            sessionExpirationTime =
                preferenceUtil.getLong("ROKT_SESSION_EXPIRATION_TIME")
            currentSession = preferenceUtil.getString("ROKT_SESSION_ID")
            sessionUsageCount =
                preferenceUtil.getLong("ROKT_SESSION_USAGE_COUNT").toInt()
        } else {
            // A different stored tag id discards every stored session key, so one tag never
            // inherits another tag's session.
            clearSession()
        }
    }

    private fun clearSession() {
        currentSession = null
        sessionExpirationTime = Long.MIN_VALUE
        preferenceUtil.removeKey("ROKT_TAG_ID")
        preferenceUtil.removeKey("ROKT_SESSION_ID")
        preferenceUtil.removeKey("ROKT_SESSION_EXPIRATION_TIME")
        preferenceUtil.removeKey("ROKT_SESSION_USAGE_COUNT")
    }

    /**
     * Both conditions must hold: the expiry must be in the future and fewer than 50 uses counted.
     * For example, a count of 49 passes and a count of 50 fails.
     */
    private fun isSessionActive() =
        timeProvider.currentTimeMillis < sessionExpirationTime &&
            sessionUsageCount < 50

    private fun updateLastSeen() {
        val newSessionExpirationTime =
            timeProvider.currentTimeMillis + sdkConfig.clientSessionTimeoutMilliseconds
        sessionExpirationTime = newSessionExpirationTime
        preferenceUtil.saveLong(
            "ROKT_SESSION_EXPIRATION_TIME",
            newSessionExpirationTime
        )
    }

    /**
     * Extends the expiry and persists the incremented count before returning. A count of 49
     * becomes 50, so the next call clears the session and returns null.
     */
    @Suppress("ImplicitNullableNothingType", "NullableToStringCall")
    fun getCurrentSessionIdForLayoutRequest(): String? = if (isSessionActive()) {
        updateLastSeen()
        preferenceUtil.saveLong(
            "ROKT_SESSION_USAGE_COUNT",
            (++sessionUsageCount).toLong()
        )
        currentSession
    } else {
        clearSession()
        null
    }

    fun getSavedSession(): String? {
        if (isSessionActive()) {
            updateLastSeen()
        }
        // Returns the in-memory id even when the session is inactive; only an active session gets
        // its expiry pushed forward.
        return currentSession
    }

    /**
     * Saving the tag id next to the session lets the next init with the same tag id reload it, and
     * the use count restarts at 0.
     */
    fun updateSession(session: String) {
        currentSession = session
        sessionUsageCount = 0
        preferenceUtil.saveLong("ROKT_SESSION_USAGE_COUNT", sessionUsageCount.toLong())
        preferenceUtil.saveString("ROKT_SESSION_ID", session)
        preferenceUtil.saveString("ROKT_TAG_ID", roktTagId)
        updateLastSeen()
    }
}
