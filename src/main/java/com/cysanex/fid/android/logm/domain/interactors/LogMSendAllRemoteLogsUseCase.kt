/*
 * Empties the LogM logger's held entries through flush; runCatching turns any exception from it
 * into a failed Result instead of letting it reach the caller.
 */
package com.cysanex.fid.android.logm.domain.interactors

import com.cysanex.fid.android.domain.interactors.logm.SendAllRemoteLogsUseCase
import com.cysanex.fid.android.logm.domain.repositories.LoggerRepository
import javax.inject.Inject

/**
 * Sends every entry the LogM logger still holds.
 */
class LogMSendAllRemoteLogsUseCase @Inject constructor(
    private val repository: LoggerRepository,
) : SendAllRemoteLogsUseCase {
    override suspend fun invoke(): Result<Unit> = runCatching {
        repository.flush()
    }
}
