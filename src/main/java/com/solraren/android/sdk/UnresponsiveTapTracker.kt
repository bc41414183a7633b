/*
 * Tap event that logs its target's last path segment and its unresponsive flag, both filled in by
 * the builder.
 */
package com.solraren.android.sdk

internal class UnresponsiveTapTracker(builder: Builder): SwipeEvent(builder) {
    private val path = builder.path
    private val unresponsive = builder.unresponsive

    override fun log() {
        // Takes the text after the final '>'. With no '>', lastIndexOf returns -1 and the whole
        // path is logged.
        logger.logFormatted("Tap - Target: {Last view info: %s} - Unresponsive: %s", path.substring(path.lastIndexOf(">") + 1), unresponsive)
    }

    class Builder : SwipeEvent.SwipeEventBuilder(6) {
        var unresponsive: Boolean = false
        var path: String = ""

        override fun build(): SwipeEvent {
            return UnresponsiveTapTracker(this)
        }
    }
}
