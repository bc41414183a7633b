/*
 * Drives the remote log repository through its log and flush use cases, against an in-memory API
 * that records each batch it accepts. Info entries stay buffered. An error entry sends everything
 * buffered so far in one batch, with an email address replaced by ***. A flush sends what remains,
 * and a send that throws leaves the entries buffered for the next flush.
 */
package com.cysanex.fid.android.logm.data.repositories

import org.robolectric.RuntimeEnvironment
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.logm.data.datasource.LogMDataSource
import com.cysanex.fid.android.logm.data.entities.LogRequest
import com.cysanex.fid.android.logm.data.service.LogMApiService
import com.cysanex.fid.android.logm.domain.interactors.LogMLogToLogMUseCase
import com.cysanex.fid.android.logm.domain.interactors.LogMSendAllRemoteLogsUseCase
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.app.AppInformationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class LoggerRepositoryImplTest {

    /**
     * Stands in for the log API. It keeps each body it receives, in order, or throws an
     * IOException before recording anything while failing is set.
     */
    private class FakeLogMApi : LogMApiService {
        val batches = mutableListOf<List<LogRequest>>()
        var failing = false

        override suspend fun sendRequest(domain: String, body: List<LogRequest>) {
            if (failing) throw IOException("offline")
            batches += body
        }
    }

    private val api = FakeLogMApi()
    private val appInformation = object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    }
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Dispatchers.Unconfined runs the repository's work in the calling coroutine until its first
     * suspension, so the batches can be asserted right after each call.
     */
    private val repository = LoggerRepositoryImpl(
        LogMDataSource(api, AppEnvironment(context, appInformation)),
        Dispatchers.Unconfined,
        ApplicationBuildInfo(context),
    )
    private val log = LogMLogToLogMUseCase(repository)
    private val sendAll = LogMSendAllRemoteLogsUseCase(repository)

    private fun entry(severity: LogMSeverity, value: String) =
        LogMEntry(action = LogMAction.NETWORK_CALL, severity = severity, value = value)

    @Test
    fun `info entries wait for the flush, an error sends the batch at once, with personal data masked`() = runBlocking {
        log(entry(LogMSeverity.INFO, "GET /stores"))
        assertTrue(api.batches.isEmpty())

        log(entry(LogMSeverity.ERROR, "login failed for jane.doe@example.com"))
        assertEquals(1, api.batches.size)
        // The earlier info entry rides along in front of the error, and the address is masked.
        assertEquals(listOf("GET /stores", "login failed for ***"), api.batches[0].map { it.value })

        log(entry(LogMSeverity.INFO, "GET /baskets"))
        sendAll()
        // The second batch holds only the new entry, so a successful send empties the buffer.
        assertEquals(listOf("GET /baskets"), api.batches[1].map { it.value })
    }

    @Test
    fun `a failed send keeps the entries for the next flush`() = runBlocking {
        api.failing = true
        log(entry(LogMSeverity.ERROR, "timeout"))
        assertTrue(api.batches.isEmpty())

        api.failing = false
        sendAll()
        // single() also proves that the failed attempt added no batch and that the flush sent
        // exactly one.
        assertEquals(listOf("timeout"), api.batches.single().map { it.value })
    }
}
