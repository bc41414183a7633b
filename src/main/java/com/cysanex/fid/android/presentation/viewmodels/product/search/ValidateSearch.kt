package com.cysanex.fid.android.presentation.viewmodels.product.search

private const val MIN_SEARCH_TERM_SIZE_FOR_SUGGESTION_REQUEST = 3

/**
 * Tells whether a search text may be sent for suggestions: it needs at least three characters
 * besides the surrounding blanks.
 */
class ValidateSearch {

    data class Validation(val isValid: Boolean, val errorMessage: String? = null)

    fun validate(search: String): Validation =
        if (search.trim().length >= MIN_SEARCH_TERM_SIZE_FOR_SUGGESTION_REQUEST) {
            Validation(isValid = true)
        } else {
            Validation(
                isValid = false,
                errorMessage = "A search needs at least $MIN_SEARCH_TERM_SIZE_FOR_SUGGESTION_REQUEST characters",
            )
        }
}
