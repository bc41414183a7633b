package com.raltetia.roktux

/** The colour mode a layout is drawn in; SYSTEM follows the device. */
enum class ColorMode {
    LIGHT,
    DARK,
    SYSTEM,
}
