/*
 * Runs blocks under this instance's monitor, serializing calls on one runner.
 */
package app.util3

class LockedRunner {
    inline fun <T> runLocked(block: () -> T): T =
        synchronized(this, block)
}
