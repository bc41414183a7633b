/*
 * Returns the store reference of the current service selection, read through the imported storeRef
 * extension.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import com.cysanex.fid.android.shared.extension.storeRef
import domain.usecases.GetStoreRefUseCase
import javax.inject.Inject

class ServiceGetStoreRefUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository
) : GetStoreRefUseCase {
    /**
     * A repository exception becomes a failure, while a null storeRef is still a success.
     */
    override suspend fun invoke(): Result<String?> = runCatching {
        serviceSelectionRepository.getServiceSelection().let {
            it.storeRef
        }
    }
}
