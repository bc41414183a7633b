/*
 * Checks GetSearchHistoryUseCase against a repository stub whose get() returns a fixed Result, so
 * a single test covers both the mapping of stored terms into suggestions and the failure path,
 * with no real storage.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.domain.repositories.SearchHistoryRepository
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search panel's history: the stored terms, in their order, as HISTORY suggestions; a failed read fails. */
class GetSearchHistoryUseCaseTest {

    /**
     * Builds the use case over an anonymous repository whose add and clear throw through error(),
     * so any write made while reading history would fail the test.
     */
    private fun useCase(terms: Result<Set<String>>) = GetSearchHistoryUseCase(
        object : SearchHistoryRepository {
            override suspend fun add(suggestion: String) = error("not asked")
            override suspend fun clear() = error("not asked")
            override suspend fun get() = terms
        }
    )

    @Test
    fun theStoredTermsBecomeHistorySuggestionsAndAFailedReadFails() = runBlocking {
        // linkedSetOf keeps insertion order, which is what lets the expected suggestions be
        // compared as an ordered list: lait first, then pain.
        val history = useCase(Result.success(linkedSetOf("lait", "pain"))).invoke().getOrThrow()

        assertEquals(SuggestionType.HISTORY, history.type)
        assertEquals(listOf(SuggestionModel(SuggestionType.HISTORY, "lait"), SuggestionModel(SuggestionType.HISTORY, "pain")), history.suggestions)

        val failure = IllegalStateException("store unreadable")
        // Throwable does not override equals, so this assertEquals is an identity check: the
        // repository's own exception must come back unchanged, not wrapped or replaced.
        assertEquals(failure, useCase(Result.failure(failure)).invoke().exceptionOrNull())
    }
}
