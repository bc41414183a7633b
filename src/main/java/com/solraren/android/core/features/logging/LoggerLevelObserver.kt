/*
 * Derives the logger level from two boolean preferences and pushes it into Logger2, once on
 * construction and again whenever either preference changes.
 */
package com.solraren.android.core.features.logging

import com.solraren.android.core.features.preferences.PreferencesKey
import preferences.PreferencesStore

class LoggerLevelObserver(
    private val loggerNonStatic: LogLevelUpdater,
    private val preferencesStore: PreferencesStore,
) : PreferencesStore.PreferenceChangeListener {

    init {
        preferencesStore.addListener(this)
        // Applies the stored preferences immediately, so the level is right even if no preference
        // ever changes.
        updateLogLevel()
    }

    private fun updateLogLevel() {
        // Later checks override earlier ones: neither flag gives PUBLIC, client mode alone gives
        // INFO, and verbose wins over client mode.
        var effectiveLogLevel = CsLogPrinter.LogType.PUBLIC

        if (preferencesStore.getBoolean(PreferencesKey.CLIENT_MODE_ACTIVATION_STATE, false)) {
            effectiveLogLevel = CsLogPrinter.LogType.INFO
        }

        if (preferencesStore.getBoolean(PreferencesKey.VERBOSE_LOG, false)) {
            effectiveLogLevel = CsLogPrinter.LogType.VERBOSE
        }

        loggerNonStatic.setLogLevel(effectiveLogLevel)
    }

    override fun onPreferenceChanged(key: PreferencesKey) {
        if (key == PreferencesKey.VERBOSE_LOG ||
            key == PreferencesKey.CLIENT_MODE_ACTIVATION_STATE
        ) {
            updateLogLevel()
        }
    }

    class LogLevelUpdater {
        /**
         * Goes through Logger2.setLogLevel, so a helper that forces verbose can still raise the
         * level chosen here.
         */
        fun setLogLevel(logType: CsLogPrinter.LogType) {
            Logger2.setLogLevel(logType)
        }
    }
}
