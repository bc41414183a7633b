/*
 * Lists the search bar's events as types nested in one private interface, so only code in this
 * file can name or handle them. Two events carry data: the submitted query and the edited field
 * value. The other four are singletons whose toString returns their own name.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.ui.text.input.TextFieldValue

private interface SearchBarActions {

    data class OnValidSearch(val query: String) : SearchBarActions

    /**
     * Carries the whole TextFieldValue, so cursor and selection travel with the text.
     */
    data class OnValueChange(val newTextFieldValue: TextFieldValue) : SearchBarActions

    data object OnSearchBarClick : SearchBarActions {
        override fun toString(): String {
            return "OnSearchBarClick"
        }
    }

    data object OnCrossIconClick : SearchBarActions {
        override fun toString(): String {
            return "OnCrossIconClick"
        }
    }

    data object OnSearchBarLongClick : SearchBarActions {
        override fun toString(): String {
            return "OnSearchBarLongClick"
        }
    }
    data object OnSearchBarScanClick : SearchBarActions {
        override fun toString(): String {
            return "OnSearchBarScanClick"
        }
    }

}
