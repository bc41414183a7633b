/*
 * Represents search bar user actions as one event type; actions without data are singletons, and
 * the others carry a payload.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.ui.text.input.TextFieldValue

interface SearchBarEvent {
    data object OnSearchBarClick : SearchBarEvent
    data object OnSearchBarLongClick : SearchBarEvent
    data object OnSearchBarScanClick : SearchBarEvent
    data object OnCrossIconClick : SearchBarEvent
    /**
     * Carries the full TextFieldValue, so selection travels with the text.
     */
    data class OnValueChange(val newTextFieldValue: TextFieldValue) : SearchBarEvent
    data class OnValidSearch(val query: String) : SearchBarEvent
}
