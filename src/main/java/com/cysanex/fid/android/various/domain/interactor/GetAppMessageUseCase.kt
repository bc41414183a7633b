/*
 * Returns the app message for an AppMessageType as a SuspendUnaryFunction, leaving the lookup to
 * the injected AppMessageRepository.
 */
package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.various.domain.model.AppMessage
import com.cysanex.fid.android.various.domain.model.AppMessageType
import javax.inject.Inject
import com.cysanex.fid.android.various.domain.repository.AppMessageRepository

class GetAppMessageUseCase @Inject constructor(private val repository: AppMessageRepository) : SuspendUnaryFunction<AppMessageType, AppMessage> {
    override suspend fun invoke(type: AppMessageType): Result<AppMessage> {
        // Nothing is caught here, so the repository's Result reaches the caller as is, failures
        // included.
        return repository.getAppMessage(type)
    }

}
