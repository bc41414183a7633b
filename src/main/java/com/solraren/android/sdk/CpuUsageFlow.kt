/*
 * Builds a flow that waits 300 ms, then every 300 ms reads the first line of the collector's stat
 * file and emits the process CPU use in percent, averaged over all cores. The collector supplies
 * the file path, the logger and the clock tick rate. It also holds the previous tick and
 * elapsed-time readings, so each sample is a delta against the one before it, and any collection
 * sharing that collector shares this state.
 */
package com.solraren.android.sdk

import android.os.SystemClock
import core.CpuCollector
import core.logSdkWarning
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

internal class CpuUsageFlow(private val cpuCollector: CpuCollector) {

    fun dataFlow(): Flow<Float> = flow {
        // Stop generating data if the coroutine is not active. If it is, continue emitting
        // process CPU usage data
        if (coroutineContext.isActive) {
            delay(300L)
            while (true) {
                // Stays -1 when the file can't be read or the line has too few fields, so
                // collectors get a marker value instead of no sample.
                var cpuUsage = -1f // default value when parsing fails

                var entry: Array<String> = emptyArray()
                try {
                    BufferedReader(FileReader(cpuCollector.statFilePath)).use { reader ->
                        // Fields are separated by one space
                        val line = reader.readLine()
                        if (line != null && line.isNotEmpty()) {
                            entry = line.split(" ").toTypedArray()
                        }
                    }
                } catch (e: IOException) {
                    logSdkWarning(
                        cpuCollector.logger,
                        "failed to read ${cpuCollector.statFilePath} => ${e.stackTraceToString()}",
                        e
                    )
                }

                // Index 21 is the highest field read, so at least 22 fields are needed.
                if (entry.size > 21) {
                    val totalUserProcessTime = entry[13].toFloat()
                    val totalSystemProcessTime = entry[14].toFloat()

                    val totalChildrenUserProcessTime = entry[15].toFloat()
                    val totalChildreSystemProcessTime = entry[16].toFloat()

                    val processStartTime = entry[21].toFloat()

                    val hertz = cpuCollector.clockTicks.toLong()
                    // Total CPU time in seconds: for example, 500 ticks at 100 Hz gives 5 s.
                    val processTicks = (totalUserProcessTime + totalSystemProcessTime +
                        totalChildrenUserProcessTime + totalChildreSystemProcessTime) / hertz

                    // elapsedRealtime => time is counting up since system boot, milliseconds
                    val uptime = SystemClock.elapsedRealtime().toFloat() / 1000
                    val realTime = uptime - processStartTime / hertz
                    // Change in CPU seconds over change in elapsed seconds, made a percent and
                    // divided by core count: 0.6 s over 0.3 s on 4 cores gives 2 × 100 / 4 = 50.
                    cpuUsage = ((processTicks - cpuCollector.previousProcessTicks) /
                        (realTime - cpuCollector.previousElapsedTime)) *
                        100 /
                        Runtime.getRuntime().availableProcessors()
                    // Stored so the next sample measures only the time since this one.
                    cpuCollector.previousProcessTicks = processTicks
                    cpuCollector.previousElapsedTime = realTime
                }
                emit(cpuUsage)
                if (coroutineContext.isActive) {
                    delay(300L)
                } else {
                    break
                }
            }
        }
    }
}
