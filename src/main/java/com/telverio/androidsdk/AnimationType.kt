package com.telverio.androidsdk

/**
 * How a trigger draws attention to its first card.
 */
enum class AnimationType {
    NONE,
    PULSE
}
