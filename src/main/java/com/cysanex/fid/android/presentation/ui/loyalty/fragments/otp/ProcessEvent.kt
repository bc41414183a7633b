/*
 * Collects view model UI events only while this fragment's view is RESUMED. The receiver supplies
 * the lifecycle, and the fragment argument receives the events.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn

suspend fun Fragment.processEvent(viewModel: BaseMVIViewModel, fragment: ValidateOtpFragment) {
    this.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // launchIn runs in the repeatOnLifecycle scope, so leaving RESUMED cancels collection and
        // a later resume starts a new collection.
        EventFlow(viewModel.uiEvent, fragment).launchIn(this)
    }
}
