/*
 * Shows a dismissible bottom sheet after a failed scan, built on BackDropComponent with its view
 * binding. Its one button opens product search through the scanner screen's navigation action,
 * then closes the sheet.
 */
package com.cysanex.fid.android.presentation.ui.scan

import android.os.Bundle
import android.view.View
import com.cysanex.fid.android.databinding.FragmentScanErrorBottomSheetBinding
import com.cysanex.fid.android.design.components.widgets.BackDropComponent
import com.cysanex.fid.android.shared.extension.navigateTo

class ScanErrorBottomSheetDialogFragment :
    BackDropComponent<FragmentScanErrorBottomSheetBinding>(
        FragmentScanErrorBottomSheetBinding::inflate,
        FragmentScanErrorBottomSheetBinding::bind,
        isDismissible = true
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scanBarTutoButton.setOnClickListener {
            navigateTo(BarcodeScannerFragmentDirections.actionScanBarCodeFragmentToProductSearchFragment())
            dismiss()
        }
    }
}
