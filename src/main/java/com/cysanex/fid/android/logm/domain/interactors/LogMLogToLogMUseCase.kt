package com.cysanex.fid.android.logm.domain.interactors

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.logm.domain.repositories.LoggerRepository
import javax.inject.Inject

/**
 * Hands one entry to the LogM logger, which sends it with its batch.
 */
class LogMLogToLogMUseCase @Inject constructor(
    private val repository: LoggerRepository,
) : RemoteLogUseCase {
    override suspend fun invoke(param: LogMEntry): Result<Unit> = runCatching {
        repository.send(param)
    }
}
