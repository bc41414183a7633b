/*
 * Collects log entries on one background coroutine and uploads them in batches through the data
 * source. enqueueEntry hands each entry to the collector, which normalizes it, stamps the build
 * number, adds it to an in-memory list and sends the list once it holds BATCH_SIZE entries or an
 * ERROR entry arrives. flush asks the collector to send whatever is buffered. The list is cleared
 * only after a successful send, so a failed batch stays and is retried on the next trigger.
 */
package com.cysanex.fid.android.logm.data.repositories

import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.logm.data.datasource.LogMDataSource
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import normalization.EntryNormalizer

@Singleton
class LoggerRepository @Inject constructor(
    private val network: LogMDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1),
    private val applicationBuildInfo: ApplicationBuildInfo,
) {
    /**
     * Both channels have no buffer, so enqueueEntry and flush suspend until the collector's select
     * takes their item.
     */
    private val logEntries = Channel<LogMEntry>()
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    private val sendAllChannel = Channel<Unit>()

    companion object {
        const val BATCH_SIZE = 50
        // Once the list holds this many entries, further entries are dropped and the last buffered
        // entry becomes a truncation marker.
        const val MAX_ENTRIES = 1000
    }

    init {
        scope.launch {
            launchLogCollector(logEntries, sendAllChannel)
        }
    }

    /**
     * Normalizes the entry's response time and value and sets the build number
     * from the application build info. All other fields of the LogMEntry remain as is.
     *
     * @param entry The original LogMEntry to be enriched.
     * @return A new LogMEntry instance with the updated fields.
     */
    private fun enrichEntryWithBuildInfo(entry: LogMEntry): LogMEntry {
        val adjustedResponseAt = EntryNormalizer.normalizeResponseAt(entry.responseAt, entry.timestamp)
        val normalizedValue = EntryNormalizer.normalizeValue(entry.value)

        return entry.copy(
            responseAt = adjustedResponseAt,
            buildNumber = applicationBuildInfo.getBuildNumber(),
            value = normalizedValue
        )
    }

    suspend fun enqueueEntry(entry: LogMEntry) {
        logEntries.send(entry)
    }

    private fun CoroutineScope.launchLogCollector(
        logEntriesChannel: ReceiveChannel<LogMEntry>,
        sendAllChannel: ReceiveChannel<Unit>
    ) = this.launch {
        val entries = mutableListOf<LogMEntry>()

        while (true) {
            select<Unit> {
                sendAllChannel.onReceive {
                    // A snapshot is sent so the list can be cleared only if the send succeeds.
                    if (sendEntries(entries.toList())) {
                        entries.clear()
                    }
                }

                logEntriesChannel.onReceive { rawEntry ->
                    val entry = enrichEntryWithBuildInfo(rawEntry)

                    // At 1000 entries the new entry is discarded and the last buffered one is
                    // rewritten as a LOGM "Truncated" entry.
                    if (entries.size < MAX_ENTRIES) {
                        entries.add(entry)
                    } else {
                        replaceLastWithTruncated(entries)
                    }

                    // With 49 buffered, the 50th entry triggers a send, and an ERROR entry sends
                    // the list even when it holds one entry.
                    val shouldSend = entries.size >= BATCH_SIZE || entry.severity == LogMSeverity.ERROR
                    if (shouldSend && sendEntries(entries.toList())) {
                        entries.clear()
                    }
                }
            }
        }
    }

    /**
     * Callers must pass a non-empty list.
     */
    private fun replaceLastWithTruncated(entries: MutableList<LogMEntry>) {
        val lastEntry = entries.last()
        entries.remove(lastEntry)
        entries.add(
            lastEntry.copy(
                action = LogMAction.LOGM,
                value = "Truncated"
            )
        )
    }

    suspend fun flush() {
        sendAllChannel.send(Unit)
    }

    private suspend fun sendEntries(entries: List<LogMEntry>): Boolean {
        // An empty buffer returns false without a network call, so flushing with nothing buffered
        // does nothing.
        if (entries.isEmpty()) return false

        val result = network.send(entries)
        return result.isSuccess
    }
}
