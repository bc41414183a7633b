/*
 * Returns the store value of the current service selection, with runCatching turning any exception
 * from the repository into a failed Result.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import domain.usecases.GetServiceSelectedIdUseCase
import javax.inject.Inject

class ServiceGetServiceSelectedUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository
) : SuspendNullaryFunction<String>, GetServiceSelectedIdUseCase {
    override suspend fun invoke(): Result<String> = runCatching {
        // Only storeValue is kept from the selection; everything else is dropped.
        serviceSelectionRepository.getServiceSelection().let {
            it.storeValue
        }
    }
}
