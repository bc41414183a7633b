/*
 * Picks the fixed analytics tag string for a search suggestion according to its type.
 */
package com.cysanex.fid.android.presentation.models.extension

import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType

/**
 * The when has no else branch, so each new SuggestionType must get its own tag here.
 */
fun SuggestionModel.getAnalyticTag() = when (this.type) {
    SuggestionType.HISTORY -> "click-derniere-recherche"
    SuggestionType.FREQUENT -> "click-plus-recherche"
    SuggestionType.SUGGESTION -> "click-suggestion-keyword"
}
