package com.cysanex.fid.android.logm

/**
 * Gives the LogM logs the app's context: the user, the chosen store and service, the basket (as a
 * JSON text) and the app's version.
 */
interface LogMAppContext {
    suspend fun getAppContextLogM(): String

    fun getVersion(): String
}
