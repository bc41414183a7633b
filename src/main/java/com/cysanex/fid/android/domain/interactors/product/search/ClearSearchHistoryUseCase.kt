package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.data.repositories.SearchHistoryPreferencesRepository
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import javax.inject.Inject

/**
 * Interactor to clear the history of search terms.
 */
class ClearSearchHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryPreferencesRepository,
) : SuspendNullaryFunction<Result<Unit>> {

    /**
     * Returns the repository's Result as is, so a failure from clearIds reaches the caller without
     * extra handling.
     */
    override suspend operator fun invoke() = searchHistoryRepository.clearIds()
}
