/*
 * Delivers view-model UI events to the department fragment only while its view is resumed.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn

suspend fun Fragment.observeEvents(
    viewModel: BaseMVIViewModel,
    basketFragment: BasketBuilderDepartmentFragment
) {
    // Cancelled below RESUMED, restarted on each resume; suspends until the view lifecycle is
    // destroyed.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.RESUMED
    ) {
        ProcessEventFlow(
            viewModel.uiEvent, basketFragment
        ).launchIn(this)
    }
}
