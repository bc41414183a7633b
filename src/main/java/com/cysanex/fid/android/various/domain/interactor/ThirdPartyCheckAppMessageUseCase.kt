package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckAppMessageUseCase
import com.cysanex.fid.android.various.domain.model.AppMessageType
import com.cysanex.fid.android.various.domain.repository.AppMessageRepository
import javax.inject.Inject

/**
 * Succeeds when an app message is to be shown: the broadcast one, else the version one. Fails with
 * the version lookup's failure otherwise.
 */
class ThirdPartyCheckAppMessageUseCase @Inject constructor(
    private val appMessageRepository: AppMessageRepository,
) : CheckAppMessageUseCase {

    override suspend operator fun invoke(): Result<Unit> {
        if (appMessageRepository.getAppMessage(AppMessageType.BROADCAST).isSuccess) return Result.success(Unit)
        return appMessageRepository.getAppMessage(AppMessageType.VERSION).map { }
    }
}
