/*
 * Exposes the stored search-with-list history as a set of strings, passing the repository's Result
 * straight through with no mapping or error handling.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.repositories.SearchWithListHistoryRepository
import javax.inject.Inject

internal class GetSearchWithListHistoryUseCase @Inject constructor(
    private val searchWithListHistoryRepository: SearchWithListHistoryRepository,
) : SuspendNullaryFunction<Set<String>> {

    override suspend fun invoke(): Result<Set<String>> = searchWithListHistoryRepository.get()
}
