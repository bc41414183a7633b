package com.cysanex.fid.android.design.components.widgets.filter

/**
 * A button row of the filter list (the "see more" of a long group); onClick runs on a tap.
 */
data class FilterItemButtonModel(
    val text: String,
    val onClick: (() -> Unit)? = null,
) : FilterItemUIModel()
