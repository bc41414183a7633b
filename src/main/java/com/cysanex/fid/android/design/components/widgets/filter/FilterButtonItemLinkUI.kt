/*
 * Filter entry shown as a link button, with an optional click action.
 */
package com.cysanex.fid.android.design.components.widgets.filter

data class FilterButtonItemLinkUI(
    val buttonText: String,
    val onItemClicked: (() -> Unit)? = null,
) : FilterItemUIModel()
