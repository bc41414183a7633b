package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.cysanex.fid.android.shared.base.BaseMVIViewModel

import kotlinx.coroutines.flow.launchIn

class EventProcessor(private val fragment: Fragment, private val viewModel: BaseMVIViewModel, private val receiver: CheckoutStep3CgvFragment) {

    // Forwards the view model's UI events to the fragment while its view is resumed.
    suspend fun process() {
        // Collection is cancelled below RESUMED and restarted on resume. This call suspends until
        // the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Launched in the repeat scope so it is cancelled along with it.
            UiEventFlow(viewModel.uiEvent, receiver).launchIn(this)
        }
    }
}
