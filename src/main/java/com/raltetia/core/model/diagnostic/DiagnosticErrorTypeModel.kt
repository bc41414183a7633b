package com.raltetia.core.model.diagnostic

/**
 * Where a reported diagnostic comes from; its name is the diagnostic's message, e.g. "[INIT]".
 */
enum class DiagnosticErrorTypeModel {
    INIT,
    FONT,
    EVENT,
    ERROR,
    CACHE_HIT,
}
