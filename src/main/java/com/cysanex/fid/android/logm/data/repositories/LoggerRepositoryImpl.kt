/*
 * Buffers log entries in memory and uploads them in batches through the data source. Callers pass
 * entries and flush requests over two rendezvous channels to one collector coroutine, so send and
 * flush suspend until it takes them, and only that coroutine touches the buffer. Entries are
 * enriched on arrival, and a batch goes out on flush, at the size threshold or on an error entry,
 * and is cleared only after a successful upload.
 */
package com.cysanex.fid.android.logm.data.repositories

import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.logm.data.datasource.LogMDataSource
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import formatting.LogMEntryFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.select
import com.cysanex.fid.android.logm.domain.repositories.LoggerRepository
import com.cysanex.fid.android.shared.di.annotation.IoDispatcherLimited

class LoggerRepositoryImpl @Inject constructor(
    private val network: LogMDataSource,
    @IoDispatcherLimited private val dispatcher: CoroutineDispatcher,
    private val buildInfo: ApplicationBuildInfo,
) : LoggerRepository {

    /**
     * SupervisorJob keeps a failing child from cancelling the scope, and the injected dispatcher
     * runs all collector work.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private val entriesChannel = Channel<LogMEntry>()
    private val sendAllChannel = Channel<Unit>()

    init {
        // Runs once per instance; logCollector launches its own child in this scope, and its loop
        // never exits on its own.
        scope.launch {
            logCollector(entriesChannel, sendAllChannel)
        }
    }

    override suspend fun send(entry: LogMEntry) {
        entriesChannel.send(entry)
    }

    override suspend fun flush() {
        sendAllChannel.send(Unit)
    }

    private fun CoroutineScope.logCollector(
        logEntriesChannel: ReceiveChannel<LogMEntry>,
        sendAllChannel: ReceiveChannel<Unit>,
    ) = launch {
        // Only the collector reads or writes this list, so it needs no lock; entries stay here
        // after a failed upload and go out with the next trigger.
        val entries = mutableListOf<LogMEntry>()

        while (true) {
            select<Unit> {
                // A list of entries is collected until this value is received from outside
                sendAllChannel.onReceive {
                    // A snapshot is sent so that clearing the list cannot alter the batch; an
                    // empty buffer returns false without any network call.
                    if (sendEntries(entries.toList())) {
                        entries.clear()
                    }
                }

                logEntriesChannel.onReceive { incomingEntry ->
                    val enrichedEntry = incomingEntry.enrich()

                    // Cap the buffer size
                    if (entries.size < MAX_BUFFERED_ENTRIES) {
                        entries.add(enrichedEntry)
                    } else {
                        entries.markLastAsTruncated()
                    }

                    // With 49 entries buffered, the 50th triggers an upload, and an ERROR entry
                    // triggers one even when it is the only entry.
                    if (entries.size >= FLUSH_THRESHOLD || enrichedEntry.severity == LogMSeverity.ERROR) {
                        if (sendEntries(entries.toList())) {
                            entries.clear()
                        }
                    }
                }
            }
        }
    }

    /** Replace the [LogMEntry.value] of the last entry with 'truncated' message */
    private fun MutableList<LogMEntry>.markLastAsTruncated() {
        val lastEntry = last()
        remove(lastEntry)
        add(
            lastEntry.copy(
                value = "Truncated",
                action = LogMAction.LOGM,
            ),
        )
    }

    private suspend fun sendEntries(entries: List<LogMEntry>): Boolean =
        if (entries.isEmpty()) false else network.send(entries).isSuccess

    /**
     * The masked value is what gets buffered and uploaded, and the device model comes from the
     * build info.
     */
    private fun LogMEntry.enrich(): LogMEntry =
        copy(
            elapsedTime = LogMEntryFormatter.getDuration(responseAt, timestamp),
            device = buildInfo.deviceModel,
            value = LogMEntryFormatter.maskSensitive(value),
        )

    companion object {
        const val FLUSH_THRESHOLD = 50
        const val MAX_BUFFERED_ENTRIES = 1000
    }
}
