/*
 * A selectable address row that shows one address option with its type title and icon, plus a
 * radio button marking whether it is chosen. showAddress fills in the content, and
 * setAddressSelection and clearSelection only toggle the chosen look. So content and selection
 * state can be set in any order and independently of each other.
 */
package com.cysanex.fid.android.presentation.components.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding3.RadioRowBinding
import com.cysanex.fid.android.core.type.AddressSelectionType
import com.cysanex.fid.android.shared.extension.applyTextStyle

class AddressConflictsSelection
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Passing this as parent with attachToParent true adds the inflated row as a child of this
    // ConstraintLayout, so no addView call is needed.
    private val binding = RadioRowBinding.inflate(LayoutInflater.from(context), this, true)

    // Undoes setAddressSelection; the type title and the address stay as showAddress set them.
    fun clearSelection() {
        binding.apply {
            radioButton.isChecked = false
            container.isActivated = false
            // The type label goes back to the plain text style
            textCheckoutAddressSelectionType.applyTextStyle(textStyle = 0)
        }
    }

    fun showAddress(addressSelectionType: AddressSelectionType, address: String) {
        binding.apply {
            textCheckoutAddressSelectionType.text = context?.getString(addressSelectionType.titleResId)
            titleView.text = address
            // Only the left slot gets the type's icon; the zeros leave top, right and bottom
            // without a drawable.
            titleView.setCompoundDrawablesWithIntrinsicBounds(addressSelectionType.iconResId, 0, 0, 0)
        }
    }

    fun setAddressSelection() {
        binding.apply {
            radioButton.isChecked = true
            // Activation lets any state_activated drawable on the container switch to its selected
            // look, alongside the checked radio button.
            container.isActivated = true
            textCheckoutAddressSelectionType.applyTextStyle(textStyle = 1)
        }
    }
}
