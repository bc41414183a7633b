/*
 * Provides an inert inspector entry point. Both launch-intent calls return a new empty Intent,
 * open, close, collect and noop return at once, and isEnabled reports a constant false.
 */
package inspector

import android.content.Context
import android.content.Intent

/**
 * No-op implementation: every call does nothing and returns empty results.
 */
object Chucker {

    /**
     * The flags argument is ignored, so this gives the same empty Intent as the one-argument
     * overload.
     */
    @JvmStatic
    @Deprecated("This fun will be removed in 4.x release", ReplaceWith("Chucker.getLaunchIntent(context)"))
    fun getLaunchIntent(context: Context, flags: Int): Intent = Intent()

    @JvmStatic
    fun noop() {
        return
    }

    /**
     * Always false, because enabled is a compile-time constant.
     */
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun getLaunchIntent(context: Context): Intent = Intent()

    @JvmStatic
    fun open(context: Context) {
        return
    }

    @JvmStatic
    fun close(context: Context) {
        return
    }

    @JvmStatic
    fun collect(collector: Collector) {
        return
    }

    @Deprecated("This variable will be removed in 4.x release")
    const val ID_ONE = 1

    @Deprecated("This variable will be removed in 4.x release")
    const val ID_TWO = 2

    const val enabled = false
}
