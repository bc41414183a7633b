/*
 * Passes the typed text straight to the DQE repository's suggestions lookup. Its Result is
 * returned unchanged, failures included.
 */
package com.cysanex.fid.android.account.domain.interactors.address.dqe

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.account.domain.repositories.DQEAddressesRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import javax.inject.Inject

/**
 * The DQE service's address suggestions for what the user typed in the address field.
 */
class GetDQEAddressSuggestionsUseCase @Inject constructor(
    private val dqeAddressesRepository: DQEAddressesRepository
) : SuspendUnaryFunction<GetDQEAddressSuggestionsUseCase.Query, List<DQEAddressDomain>> {

    override suspend fun invoke(params: Query): Result<List<DQEAddressDomain>> =
        dqeAddressesRepository.getSuggestions(params.query)

    /**
     * The use case's single parameter. The text is handed on as is: no trimming, emptiness or
     * length check is done here.
     */
    data class Query(val query: String)
}
