package com.cysanex.fid.android.presentation.ui.myproducts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn

// Collects the view model's UI events while the view is at least resumed.
internal suspend fun BasketBuilderDepartmentFragment.processEvent(viewModel: BaseMVIViewModel<*, *>) {
    // Suspends until the view lifecycle is destroyed; collection restarts on every resume and is
    // cancelled whenever the view drops below RESUMED.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        ProcessEventFlow(viewModel.uiEvent, this@processEvent)
            .launchIn(this)
    }
}
