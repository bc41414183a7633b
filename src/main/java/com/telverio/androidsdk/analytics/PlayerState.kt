package com.telverio.androidsdk.analytics

/**
 * Where the player stands when it reports an event: a chapter on screen, the last chapter, a
 * call-to-action click, an error, or the end of playback.
 */
enum class PlayerState {
    ON,
    END,
    CTA,
    ERROR,
    ENDED
}
