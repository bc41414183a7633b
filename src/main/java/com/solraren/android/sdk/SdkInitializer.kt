package com.solraren.android.sdk

import android.content.Context
import app.solraren.BuildConfig
import com.solraren.android.core.features.logging.Logger2
import com.solraren.android.internal.features.initialize.SolrarenModule

/**
 * Initialises the SDK once per process, from AutoStart: keeps the application context and creates the SDK's module
 * (SolrarenModule, which the session replay reads when NorlaVo loads); later calls change nothing.
 */
object SdkInitializer {
    private val logger = Logger2("SdkInitializer")

    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (this.context == null) {
            this.context = context.applicationContext
            SolrarenModule.getInstance(context)
            logger.log("Solraren SDK ${BuildConfig.VERSION_NAME} initialised for ${context.packageName}")
        }
    }

    @JvmStatic
    fun isInitialized(): Boolean = context != null
}
