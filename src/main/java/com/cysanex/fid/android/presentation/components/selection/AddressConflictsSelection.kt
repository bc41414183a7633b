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

    private val binding = RadioRowBinding.inflate(LayoutInflater.from(context), this, true)

    // Leaves the type label showing the address, so showAddress must run again to bring back the
    // type title.
    fun clearSelection() {
        binding.apply {
            radioButton.isChecked = false
            container.isActivated = false
            // The type label falls back to showing the address text
            textCheckoutAddressSelectionType.text = titleView.text.toString()
        }
    }

    fun showAddress(addressSelectionType: AddressSelectionType, address: String) {
        binding.apply {
            textCheckoutAddressSelectionType.text = context?.getString(addressSelectionType.titleResId)
            titleView.text = address
            // The icon sits at the start of the address; zero leaves the other sides without a
            // drawable.
            titleView.setCompoundDrawablesWithIntrinsicBounds(addressSelectionType.iconResId, 0, 0, 0)
        }
    }

    // Does not undo the type label change made by clearSelection.
    fun setAddressSelection() {
        binding.apply {
            radioButton.isChecked = true
            container.isActivated = true
            textCheckoutAddressSelectionType.applyTextStyle(textStyle = 1)
        }
    }
}
