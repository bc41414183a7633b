/*
 * Answers whether any service is selected by reading the selection once from the repository and
 * resolving its type to a string code.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import com.cysanex.fid.android.shared.extension.resolveServiceType
import domain.usecases.IsServiceSelectedUseCase
import javax.inject.Inject

class ServiceIsServiceSelectedUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository
) : IsServiceSelectedUseCase {

    override suspend operator fun invoke(): Result<Boolean> {
        // Exceptions from the repository or from resolveServiceType become a failed Result, not
        // false.
        return runCatching {
            val serviceSelection = serviceSelectionRepository.getServiceSelection()

            val type = serviceSelection.resolveServiceType()
            // The service type "6" counts as no service selected
            val isServiceSelected = type != "6"
            isServiceSelected
        }
    }
}
