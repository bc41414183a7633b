package app.work.timelimit

import androidx.work.impl.A_2
import androidx.work.impl.P_2
import androidx.work.y_2
import java.util.concurrent.TimeUnit

/**
 * Schedules a delayed call to the launcher for a token, which can be cancelled
 * until it has run.
 */
class TimeLimiter @JvmOverloads constructor(
    private val runnableScheduler: y_2,
    private val launcher: P_2,
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)
) {
    /**
     * Guards only pendingRunnables; the scheduler calls run outside the lock.
     */
    private val lock = Any()
    private val pendingRunnables: MutableMap<A_2, Runnable> = LinkedHashMap()

    /**
     * Schedules a runnable that hands [token] to the launcher once [timeoutMillis]
     * has passed.
     *
     * @param token The token in question
     */
    fun schedule(token: A_2) {
        val runnable = Runnable { launchWork(this, token) }
        // Scheduling the same token again replaces its map entry, so cancel reaches only the
        // newest runnable.
        synchronized(lock) { pendingRunnables.put(token, runnable) }
        runnableScheduler.b(timeoutMillis, runnable)
    }

    /**
     * Cancels the [java.lang.Runnable] pending for [token], if any.
     *
     * @param token The token in question.
     */
    fun cancel(token: A_2) {
        // Removing under the lock means concurrent cancels for one token pass the runnable on at
        // most once.
        val runnable = synchronized(lock) { pendingRunnables.remove(token) }
        if (runnable != null) {
            runnableScheduler.a(runnable)
        }
    }

    companion object {

        private fun launchWork(timeLimiter: TimeLimiter, token: A_2) {
            timeLimiter.launcher.d(token, 3)
        }
    }
}
