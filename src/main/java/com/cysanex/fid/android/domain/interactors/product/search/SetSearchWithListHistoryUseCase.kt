/*
 * Saves the search-with-list history by handing the given set of strings to the repository and
 * returning its Result unchanged.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.repositories.SearchWithListHistoryRepository
import javax.inject.Inject

class SetSearchWithListHistoryUseCase @Inject constructor(
    private val searchWithListHistoryRepository: SearchWithListHistoryRepository,
) : SuspendUnaryFunction<SetSearchWithListHistoryUseCase.SetSearchHistoryParam, Unit> {

    /**
     * Because this is a Set, duplicate search entries collapse into one before they are stored.
     */
    data class SetSearchHistoryParam(
        val searchSet: Set<String>,
    )

    override suspend fun invoke(param: SetSearchHistoryParam): Result<Unit> =
        searchWithListHistoryRepository.set(param.searchSet)
}
