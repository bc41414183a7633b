/*
 * On each Unit emission, sets the icon based on the pin entry's masked state, moves the cursor to
 * the end of the text, then calls setMask on the pin entry.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import databinding.PinFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

internal class PinEntryIconUpdater(
  private val binding: PinFragmentBinding
) : FlowCollector<Unit> {

  override suspend fun emit(value: Unit) {

    // The masked state is read here, before setMask is called below.
    binding.icon.setImageResource(
      if (binding.pinEntry.isMasked())
        2131231657
      else 2131231658
    )

    binding.pinEntry.setSelection(
      binding.pinEntry.editableText.length
    )

    with(binding.pinEntry) {
      // Null text gives selection 0.
      setSelection(text?.length ?: 0)
      setMask()
    }
  }
}
