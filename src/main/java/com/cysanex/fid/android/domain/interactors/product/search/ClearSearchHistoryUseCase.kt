/*
 * Clears the stored history of search terms by delegating to the injected history repository and
 * returning whatever its clear call yields, keeping no state of its own.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.repositories.SearchHistoryRepository
import javax.inject.Inject

/**
 * Interactor to clear the history of search terms.
 */
class ClearSearchHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
) : SuspendNullaryFunction<Unit> {

    override suspend operator fun invoke() = searchHistoryRepository.clear()
}
