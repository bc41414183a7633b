package com.raltetia.core.models

/**
 * Where the SDK's init stands: failed (also before it has run), done, or done without its fonts.
 */
enum class InitState {
    INIT_FAILED,
    INITIALZED,
    FONT_FAILED,
}
