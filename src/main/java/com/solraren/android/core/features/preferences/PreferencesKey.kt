package com.solraren.android.core.features.preferences

/**
 * The keys of the SDK's settings in preferences.PreferencesStore: each is stored under its name.
 */
enum class PreferencesKey {
    CLIENT_MODE_ACTIVATION_STATE,
    LOCAL_LOG_VISUALIZER_MODE,
    SCREEN_NUMBER,
    SESSION_ID,
    SESSION_REPLAY_FORCE_START,
    TELEMETRY_IS_REPORT_SENT,
    USER_ID,
    VERBOSE_LOG,
}
