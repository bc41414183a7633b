/*
 * Stores the term through the search history repository and returns its Result unchanged, with no
 * check of its own.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.repositories.SearchHistoryRepository
import javax.inject.Inject

/**
 * Saves a searched term in the search history.
 */
class AddSearchHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
) : SuspendUnaryFunction<AddSearchHistoryUseCase.AddSearchHistoryParams, Unit> {

    /**
     * The suggestion is passed on as is; an empty or repeated term is not filtered here.
     */
    data class AddSearchHistoryParams(val suggestion: String)

    override suspend operator fun invoke(params: AddSearchHistoryParams): Result<Unit> =
        searchHistoryRepository.add(params.suggestion)
}
