package telemetry.events

import com.solraren.proto.mobilestacktrace.v1.MobileStacktrace

/**
 * A crash report together with its timestamp.
 *
 * @param timestamp when the crash was registered
 * @param data the crash report
 */
data class CrashWrapped(
    val timestamp: Long,
    val data: MobileStacktrace.Crash,
)
