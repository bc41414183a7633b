package core

import android.system.Os
import android.system.OsConstants
import com.solraren.android.core.features.logging.Logger

/**
 * The process's CPU-time source for CpuUsageFlow: the /proc stat file of this process, the kernel's clock
 * ticks per second, and the process and elapsed times of the previous reading.
 */
internal class CpuCollector(
    val statFilePath: String = "/proc/${android.os.Process.myPid()}/stat",
) {
    val logger = Logger("CpuCollector")
    val clockTicks: Int = Os.sysconf(OsConstants._SC_CLK_TCK).toInt().takeIf { it > 0 } ?: 100
    var previousProcessTicks: Float = 0f
    var previousElapsedTime: Float = 0f
}

/**
 * Writes an SDK warning with its cause to the given logger.
 */
internal fun logSdkWarning(logger: Logger, message: String, throwable: Throwable? = null) {
    if (throwable != null) logger.errorFormattedThrowable(throwable, "%s", message) else logger.error(message)
}
