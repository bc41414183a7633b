/*
 * Fast swipe event whose builder passes 10 to the base builder and carries path, direction,
 * distance and duration.
 */
package com.solraren.android.sdk

internal class SwipeFastEvent internal constructor(builder: SwipeFastEventBuilder) : SwipeEvent(builder) {
    val path =
        builder.path
    val direction =
        builder.direction
    val distance =
        builder.distance
    val duration =
        builder.duration

    internal class SwipeFastEventBuilder() :
        SwipeEventBuilder(10) {

        override fun build(): SwipeEvent {
            return SwipeFastEvent(this)
        }

        internal var path : String = ""

        internal var direction = 0

        internal var distance = 0

        internal var duration = 0
    }

    override fun logSwipe() {
        logger.logFormatted(
            "Swipe %s Fast - Target: {Last view info: %s}",
            when (direction) {
                1 -> "Up"
                2 -> "Down"
                3 -> "Left"
                4 -> "Right"
                else -> "Complex"
            },
            path.substring(
                path.lastIndexOf(">") + 1
            )
        )
    }
}
