/*
 * Fetches address details for a locality id and turns the repository's Result into a
 * GetAddressState: Success with the detail, or Error with the cause.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.service.domain.repositories.AddressManagementRepository

import javax.inject.Inject

class GetAddressDetailsUseCase @Inject constructor(
    private val addressManagementRepository: AddressManagementRepository
) : suspend (String) -> GetAddressState {
    override suspend operator fun invoke(localityId: String) : GetAddressState {
        val addressDetailResult = addressManagementRepository.getAddressDetail(localityId)
        return if (addressDetailResult.isFailure) {
            // A failure that carries no exception still becomes Error, using a plain Throwable.
            GetAddressState.Error(addressDetailResult.exceptionOrNull() ?: Throwable())
        } else {
            GetAddressState.Success(requireNotNull(addressDetailResult.getOrNull()))
        }
    }
}
