package com.solraren.android.sdk

/**
 * The kind of telemetry an agent reports.
 */
internal enum class AgentType {
    CUSTOM_EVENT,
}
