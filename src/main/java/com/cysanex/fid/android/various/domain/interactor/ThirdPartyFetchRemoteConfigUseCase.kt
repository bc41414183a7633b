/*
 * Asks the remote config repository to fetch its values and reduces the outcome to success or
 * failure with no payload. On failure it first sends an error entry through the remote log use
 * case, then returns the same throwable.
 */
package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import javax.inject.Inject
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.FetchRemoteConfigUseCase
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository

class ThirdPartyFetchRemoteConfigUseCase @Inject constructor(
    private val repository: RemoteConfigRepository,
    private val remoteLogUseCase: RemoteLogUseCase
) : FetchRemoteConfigUseCase {

    override suspend operator fun invoke(): Result<Unit> {
        // The fetched value is discarded, so success only signals that the fetch completed.
        return repository.fetchRemoteConfig().onFailure {
            // Logging runs before the non-local return, so every fetch failure is reported before
            // the caller sees it.
            logFetchError(it)
            return Result.failure(it)
        }.map { return Result.success(Unit) }
    }

    private suspend fun logFetchError(throwable: Throwable) {
        // Builds an error entry tagged with the FIREBASE action and the method name "fetch". A
        // throwable whose message is null is logged with an empty message.
        remoteLogUseCase.invoke(
            LogMEntry(
                action = LogMAction.FIREBASE,
                severity = LogMSeverity.ERROR,
                message = throwable.message.orEmpty(),
                method = "fetch"
            )
        )
    }
}
