package com.cysanex.fid.android.presentation.models

/** The kind of a search suggestion list: the user's last searches, the popular ones, or those matching the text typed. Its id is its row's view type. */
enum class SuggestionType(val id: Int) {
    HISTORY(0),
    FREQUENT(1),
    SUGGESTION(2);

    val viewType: Int get() = id
}
