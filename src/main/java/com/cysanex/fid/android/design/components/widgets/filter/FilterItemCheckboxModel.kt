package com.cysanex.fid.android.design.components.widgets.filter

import com.cysanex.fid.android.design.components.widgets.CheckboxComponent

/**
 * One option of a filter group: its checkbox (state and label); onItemClick runs on a tap.
 */
data class FilterItemCheckboxModel(
    val checkboxModel: CheckboxComponent.CheckboxModel,
    val onItemClick: (() -> Unit)? = null,
) : FilterItemUIModel() {
    val text: String get() = checkboxModel.label.orEmpty()
    val onCheckboxClick: (() -> Unit)? get() = onItemClick
}
