/*
 * Shows two checkbox components built from one unchecked model, the second bound as checked from
 * the start. Each click listener binds one fixed state derived from that model, checked for the
 * first and unchecked for the second.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.widget.LinearLayout
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent.CheckboxModel

internal fun Activity.getCheckboxDemoView(): LinearLayout {
    val parentView = createVerticalLayout()

    val checkboxState = CheckboxModel(
        state = CheckboxState.UNCHECKED,
        label = "Checkbox"
    )

    CheckboxComponent(parentView.context).apply {
        bind(checkboxState)
        // copy never changes the shared checkboxState, so every click on this checkbox rebinds the
        // same checked model.
        setOnCheckboxClickListener { bind(checkboxState.copy(state = CheckboxState.CHECKED)) }
    }.attachView(parentView)

    CheckboxComponent(parentView.context).apply {
        bind(checkboxState.copy(state = CheckboxState.CHECKED))
        setOnCheckboxClickListener { bind(checkboxState.copy(state = CheckboxState.UNCHECKED)) }
    }.attachView(parentView)

    return parentView
}
