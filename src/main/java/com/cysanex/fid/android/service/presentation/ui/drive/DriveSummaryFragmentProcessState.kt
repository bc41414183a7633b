package com.cysanex.fid.android.service.presentation.ui.drive

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects the view model's UI state each time the fragment's view is resumed.
suspend fun Fragment.processState(
    driveSummaryViewModel: DriveSummaryViewModel,
    driveSummaryFragment: DriveSummaryFragment
) {
    // Tied to the view's lifecycle, not the fragment's, so collection ends with the view; the
    // block is cancelled on pause and restarted on resume.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectUiState(driveSummaryViewModel, driveSummaryFragment)
    }
}
