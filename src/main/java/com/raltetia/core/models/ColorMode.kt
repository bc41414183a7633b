package com.raltetia.core.models

/**
 * The colour mode a partner asks for: fixed light, fixed dark, or the device's own setting.
 */
enum class ColorMode {
    LIGHT,
    DARK,
    SYSTEM,
}
