package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import javax.inject.Inject
import remotelog.RemoteLogUseCase
import app.remoteconfig.BooleanInteractor
import repository.RemoteConfigRepository2

class ThirdPartyFetchRemoteConfigUseCase @Inject constructor(
    private val repository: RemoteConfigRepository2,
    private val remoteLogUseCase: RemoteLogUseCase
) : BooleanInteractor {

    /**
     * On success the repository's fetch value is returned unchanged; failures are logged remotely,
     * then returned with the original throwable.
     */
    override suspend operator fun invoke(): Result<Boolean> {
        return repository.fetch().onFailure {
            logFetchError(it)
            return Result.failure(it)
        }.map { updated -> return Result.success(updated) }
    }

    private suspend fun logFetchError(throwable: Throwable) {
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
