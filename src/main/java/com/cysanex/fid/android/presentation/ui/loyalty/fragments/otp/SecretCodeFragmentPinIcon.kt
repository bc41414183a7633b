/*
 * Sets the pin icon from the pin entry's visibility state and moves the entry's cursor to the end
 * of its text.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.R
import databinding.FragmentSecretCodeBinding
import utils.ViewUtils

private fun updatePinIcon(binding: FragmentSecretCodeBinding) {
    binding.imageView.setImageResource(
        if (binding.pinEntry.isPinVisible()) {
            // Focus is requested only while the pin is visible.
            ViewUtils.focus(binding.pinEntry)
            R.drawable.ic_hide_pin
        } else {
            R.drawable.ic_show_pin
        }
    )
    binding.pinEntry.apply {
        setSelection(editableText.length)
        // A null text counts as length 0, so the cursor goes to position 0.
        val length = getText()?.length ?: 0
        setSelection(length)
        setMask()
    }
}
