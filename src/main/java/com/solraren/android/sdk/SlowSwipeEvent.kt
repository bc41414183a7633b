/*
 * Holds one slow swipe whose direction, distance, speed and view path are copied from its builder
 * into fields that cannot be reassigned. log() prints a direction name and the last segment of the
 * path.
 */
package com.solraren.android.sdk

internal class SlowSwipeEvent : SwipeEvent {

    @JvmField
    val direction: Int
    @JvmField
    val distance: Int
    @JvmField
    val speed: Int
    @JvmField
    val path: String

    constructor(builder: SlowSwipeEventBuilder) : super(builder) {
        this.path = builder.path
        this.direction = builder.direction
        this.distance = builder.distance
        this.speed = builder.speed
    }

    override fun log() {
        logger.logFormatted(
            "Swipe %s Slow - Target: {Last view info: %s}",
            when (direction) {
                1 -> "Up"
                2 -> "Down"
                3 -> "Left"
                4 -> "Right"
                else -> "Complex"
            },
            path.substring(path.lastIndexOf(">") + 1)
        )
    }

    /**
     * The `SlowSwipeEventBuilder` class. For internal usage only.
     * @suppress
     */
    internal class SlowSwipeEventBuilder : SwipeEvent.SwipeEventBuilder(9) {
        /**
         * The builder passes type 9 to its parent, the same code SwipeDetector assigns to a swipe
         * at or below the velocity threshold.
         */
        var path = ""
        var direction: Int = 0
        var distance: Int = 0
        var speed: Int = 0

        override fun build(): SwipeEvent {
            return SlowSwipeEvent(this)
        }
    }
}
