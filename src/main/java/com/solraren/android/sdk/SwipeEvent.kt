package com.solraren.android.sdk

import com.solraren.android.core.features.logging.Logger

/**
 * A recognised gesture (6 tap, 8 long press, 9 slow swipe, 10 fast swipe, as SwipeDetector types them),
 * made by its builder. log() writes it to the SDK's log; a swipe writes itself in logSwipe().
 */
internal abstract class SwipeEvent(builder: SwipeEventBuilder) {
    val type: Int = builder.type
    protected val logger = Logger("Gesture")

    open fun log() {
        logSwipe()
    }

    open fun logSwipe() = Unit

    abstract class SwipeEventBuilder(val type: Int) {
        abstract fun build(): SwipeEvent
    }
}
