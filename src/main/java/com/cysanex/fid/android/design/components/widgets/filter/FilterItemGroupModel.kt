package com.cysanex.fid.android.design.components.widgets.filter

import com.cysanex.fid.android.design.components.widgets.filter.filterlistItems.FilterItemGroupComponentKt

/**
 * A filter and its options (a group of the filter list): [subroutine] maps each option's key to its
 * label. While the filter is selected, every option is ticked except the [unselected] keys.
 * [onItemClick] gets the key of a tapped option.
 */
data class FilterItemGroupModel(
    val title: String,
    val isSelected: Boolean,
    val subroutine: Map<String, String>,
    val unselected: List<String> = emptyList(),
    val onItemClick: ((String) -> Unit)? = null,
) : FilterItemUIModel() {
    val items: Map<String, String> get() = subroutine
    val selectedKeys: List<String> get() = if (isSelected) subroutine.keys.filterNot { it in unselected } else emptyList()
    val showExpand: Boolean get() = subroutine.isNotEmpty()
    val maxVisibleItems: Int get() = FilterItemGroupComponentKt.DEFAULT_MAX_BEFORE_SEE_MORE
}
