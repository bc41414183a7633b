package ui.listitem

import com.cysanex.fid.android.design.components.type.isChecked
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent

/**
 * A memo-list row: a checkbox with the memo's text, and a delete button. onCheckboxClick runs on a
 * tap on the checkbox, onItemClicked on the delete button.
 */
data class ListItemMemoCheckboxModel(
    val checkboxModel: CheckboxComponent.CheckboxModel,
    val onCheckboxClick: (() -> Unit)? = null,
    val onItemClicked: (() -> Unit)? = null
) : ListItemUI() {
    val isChecked: Boolean get() = checkboxModel.state.isChecked()
}
