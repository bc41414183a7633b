package com.cysanex.fid.android.logm.domain.repositories

import com.cysanex.fid.android.domain.models.logm.LogMEntry

/**
 * Collects the LogM entries and sends them in batches (Kotlin form of LoggerRepository.java, with
 * the member names that LoggerRepositoryImpl overrides).
 */
interface LoggerRepository {
    suspend fun send(entry: LogMEntry)

    suspend fun flush()
}
