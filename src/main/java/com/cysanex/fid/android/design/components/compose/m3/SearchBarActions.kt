/*
 * A closed, file-private set of search bar events; only the valid-search and value-change cases
 * carry data: the query string, or the full TextFieldValue including selection.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.ui.text.input.TextFieldValue

private sealed interface SearchBarActions {
    data class OnValidSearch(val query: String) : SearchBarActions

    data class OnValueChange(val newTextFieldValue: TextFieldValue) : SearchBarActions

    object OnCrossIconClick : SearchBarActions

    object OnSearchBarClick : SearchBarActions

    object OnSearchBarLongClick : SearchBarActions

    object OnSearchBarScanClick : SearchBarActions
}
