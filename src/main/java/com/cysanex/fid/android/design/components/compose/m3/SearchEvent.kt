package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Sealed interface representing all possible user interactions with the search component.
 * Each event encapsulates a user action such as changing search text,
 * submitting a query, clearing the search, focusing, or closing the UI.
 */
sealed interface SearchEvent {

    /**
     * Event emitted when the user types a new query into the search field.
     * @param newTextFieldValue The new value of the search text field.
     */
    data class OnValueChange(val newTextFieldValue: TextFieldValue) : SearchEvent

    /**
     * Event emitted when the user triggers the search (e.g., presses the search IME action).
     */
    object OnSearchSubmitted : SearchEvent

    /**
     * Event emitted when a valid query has been entered.
     * @param query The validated query string.
     */
    data class OnValidSearch(val query: String) : SearchEvent

    /**
     * Event emitted when the user clears the search input (e.g., presses the clear icon).
     */
    object OnSearchCleared : SearchEvent

    /**
     * Event emitted when the search bar receives focus from the user.
     */
    object OnSearchFocused : SearchEvent

    /**
     * Event emitted when the search component is closed (e.g., user backs out or dismisses it).
     */
    object OnSearchClosed : SearchEvent

    /**
     * Event emitted when the user holds a press on the search bar.
     */
    object OnSearchBarLongClick : SearchEvent
}
