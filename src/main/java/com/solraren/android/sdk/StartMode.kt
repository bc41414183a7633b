package com.solraren.android.sdk

/**
 * How the session replay starts: forced on, kept off for the rest of the session, or left to the sampling
 * rules.
 */
internal enum class StartMode {
    PROPAGATE_START,
    PROPAGATE_STOP,
    EVALUATE,
}
