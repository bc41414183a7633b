package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository

import javax.inject.Inject

/**
 * UseCase that sets the pending selection (selected store and selected store service) of the user.
 * Fails if the store or the store service is missing.
 */
class SetPendingServiceSelectionUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository
) : SuspendUnaryFunction<ServiceSelection, Unit> {

    override suspend fun invoke(pendingServiceSelection: ServiceSelection): Result<Unit> {
        // Both values must be non-null. Otherwise the repository is never called and nothing is
        // stored.
        return if (pendingServiceSelection.storeValue != null && pendingServiceSelection.storeServiceValue != null) {
            serviceSelectionRepository.setPendingServiceSelection(
                serviceSelection = pendingServiceSelection
            )
            // Success is reported once the repository call returns. An exception it throws
            // propagates instead of becoming a failure Result.
            Result.success(Unit)
        } else {
            Result.failure(
                IllegalStateException("store and store service must not be null")
            )
        }
    }
}
