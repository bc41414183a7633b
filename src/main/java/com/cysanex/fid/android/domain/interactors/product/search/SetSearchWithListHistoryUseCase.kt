package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.data.repositories.SearchWithListHistoryPreferencesRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import javax.inject.Inject

class SetSearchWithListHistoryUseCase @Inject constructor(
    private val searchWithListHistoryRepository: SearchWithListHistoryPreferencesRepository,
) : SuspendUnaryFunction<SetSearchWithListHistoryUseCase.SetSearchHistoryParam, Result<Unit>> {

    data class SetSearchHistoryParam(
        val searchSet: Set<String>,
    )

    /**
     * The whole set goes to replaceIds and its Result is returned unchanged; as a Set, it holds no
     * duplicate searches.
     */
    override suspend fun invoke(param: SetSearchHistoryParam): Result<Unit> =
        searchWithListHistoryRepository.replaceIds(param.searchSet)
}
