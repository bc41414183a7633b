/*
 * Supplier returning a new Logger tagged PerformanceDataProviderStat on each call.
 */
package com.solraren.android.sdk

import com.solraren.android.core.features.logging.Logger

object PerformanceDataProviderStatLoggerProvider : () -> Logger {
    override fun invoke(): Logger = Logger("PerformanceDataProviderStat")
}
