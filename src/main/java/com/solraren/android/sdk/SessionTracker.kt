package com.solraren.android.sdk

import android.content.Context
import android.content.SharedPreferences

/**
 * Numbers the user's sessions: each start of the process in the foreground, once the SDK has
 * started, opens the next session; the count is kept in the SDK's preferences.
 */
object SessionTracker {
    private const val PREFERENCES = "solraren_session"
    private const val KEY_SESSION_NUMBER = "session_number"
    private var preferences: SharedPreferences? = null

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        }
    }

    @JvmStatic
    fun sessionNumber(): Int = preferences?.getInt(KEY_SESSION_NUMBER, 0) ?: 0

    @JvmStatic
    @Synchronized
    fun startSession(): Int {
        val store = preferences ?: throw IllegalStateException("SessionTracker.init was not called")
        val next = store.getInt(KEY_SESSION_NUMBER, 0) + 1
        store.edit().putInt(KEY_SESSION_NUMBER, next).apply()
        return next
    }
}
