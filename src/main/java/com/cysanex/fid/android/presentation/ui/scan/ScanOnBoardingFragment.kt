/*
 * Shows a dismissible scan tutorial sheet, built on BackDropComponent with its view binding, whose
 * single button only closes it.
 */
package com.cysanex.fid.android.presentation.ui.scan

import android.os.Bundle
import android.view.View
import com.cysanex.fid.android.databinding.FragmentScanBarTutoBinding
import com.cysanex.fid.android.design.components.widgets.BackDropComponent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanOnBoardingFragment : BackDropComponent<FragmentScanBarTutoBinding>(
    FragmentScanBarTutoBinding::inflate, FragmentScanBarTutoBinding::bind, isDismissible = true) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.scanBarTutoButton.setOnClickListener {
      // Unlike dismiss, this does not throw when the fragment's state has already been saved; the
      // dismissal may then not be kept in that saved state.
      dismissAllowingStateLoss()
    }
  }
}
