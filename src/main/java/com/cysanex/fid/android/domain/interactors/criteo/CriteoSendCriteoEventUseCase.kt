package com.cysanex.fid.android.domain.interactors.criteo

import com.cysanex.fid.android.data.repositories.CriteoRepository
import com.cysanex.fid.android.domain.interactors.remoteconfig.RemoteConfigInteractor
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CriteoSendCriteoEventUseCase @Inject constructor(
    private val criteoRepository: CriteoRepository,
    private val remoteConfigRepository: RemoteConfigInteractor
) : CriteoEventInteractor {
    /**
     * Only a failed config lookup blocks sending; the value it returns on success is not used.
     */
    override suspend fun invoke(params: CriteoEventInteractor.Params): Result<Unit> {
        // A failed remote config lookup is returned as is and no event is sent
        remoteConfigRepository(RemoteConfigInteractor.RemoteConfigParams(RemoteConfigTag.Criteo))
            .onFailure { return Result.failure(it) }

        // Turns a failed send, or an exception thrown by sendEvent, into Result.failure; coroutine
        // cancellation is rethrown.
        return kotlin.runCatching {
            sendCriteoEvent(params)
                .getOrThrow()
        }.onFailure { if (it is CancellationException) throw it }
    }

    private suspend fun sendCriteoEvent(params: CriteoEventInteractor.Params): Result<Unit> {
        return criteoRepository.sendEvent(params.eventData)
    }
}
