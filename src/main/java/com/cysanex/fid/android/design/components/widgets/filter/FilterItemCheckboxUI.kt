/*
 * Filter entry that wraps a checkbox view model, with a click callback that defaults to null.
 */
package com.cysanex.fid.android.design.components.widgets.filter

import com.cysanex.fid.android.design.components.widgets.CheckboxComponent

data class FilterItemCheckboxUI(
    val checkboxUIViewModel: CheckboxComponent.CheckboxUIViewModel,
    val onCheckboxClicked: (() -> Unit)? = null,
) : FilterItemUIModel()
