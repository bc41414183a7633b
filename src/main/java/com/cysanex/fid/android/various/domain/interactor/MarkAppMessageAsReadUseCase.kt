/*
 * Marks one app message as read by passing it straight to the app message repository and returning
 * the repository's result unchanged, so any failure reaches the caller as is.
 */
package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.various.domain.model.AppMessage
import javax.inject.Inject
import com.cysanex.fid.android.various.domain.repository.AppMessageRepository

class MarkAppMessageAsReadUseCase @Inject constructor(
    private val repository: AppMessageRepository,
) : SuspendUnaryFunction<AppMessage, Unit> {

    override suspend fun invoke(message: AppMessage): Result<Unit> {
        return repository.markAppMessageAsRead(message)
    }
}
