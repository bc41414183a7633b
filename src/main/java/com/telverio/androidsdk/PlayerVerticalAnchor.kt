package com.telverio.androidsdk

/**
 * Where the player sits in the screen's height when it is shorter than the screen.
 */
enum class PlayerVerticalAnchor {
    TOP,
    CENTER,
    BOTTOM
}
