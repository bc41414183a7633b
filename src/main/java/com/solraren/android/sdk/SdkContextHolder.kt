package com.solraren.android.sdk

import android.content.Context

/**
 * Holds the application context that the SDK's trackers and controllers read back after AutoStart
 * has set it.
 */
object SdkContextHolder {
    @Volatile
    private var applicationContext: Context? = null

    @JvmStatic
    fun setContext(context: Context) {
        applicationContext = context.applicationContext
    }

    @JvmStatic
    fun getContext(): Context =
        applicationContext ?: throw IllegalStateException("SdkContextHolder.setContext was not called")
}
