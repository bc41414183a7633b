/*
 * Checks a typed locality query and turns the repository's autocomplete result into a
 * GetAutocompleteState. The input is trimmed first, and too-short queries are rejected without
 * calling the repository. A successful but empty result is reported apart from other failures.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.service.domain.repositories.AddressManagementRepository

import javax.inject.Inject

class GetAutocompleteLocalityUseCase @Inject constructor(
    private val addressManagementRepository: AddressManagementRepository
) : suspend (String) -> GetAutocompleteState {

    /**
     * Compared against the trimmed length, so "a " is rejected while "ab" passes.
     */
    private val MINIMUM_CHARACTERS_INPUT = 2

    override suspend operator fun invoke(input: String) : GetAutocompleteState {
        val trimmedInput = input.trim()
        if (trimmedInput.isBlank() || trimmedInput.length < MINIMUM_CHARACTERS_INPUT) {
            return GetAutocompleteState.TooFewCharactersError
        }
        // The trimmed text, not the raw input, is sent to the repository.
        val autocompleteOrError = addressManagementRepository.autocompleteLocality(trimmedInput)

        return if (autocompleteOrError.isFailure) {
            val throwable = autocompleteOrError.exceptionOrNull() ?: Throwable()
            GetAutocompleteState.OtherError(throwable)
        } else {
            val autocompleteLocalities = requireNotNull(autocompleteOrError.getOrNull())
            if (autocompleteLocalities.isEmpty()) {
                // An empty list is reported as its own error state rather than as an empty
                // Success.
                GetAutocompleteState.NoResultError
            } else {
                GetAutocompleteState.Success(autocompleteLocalities)
            }
        }
    }
}
