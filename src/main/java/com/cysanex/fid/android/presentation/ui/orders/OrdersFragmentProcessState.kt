package com.cysanex.fid.android.presentation.ui.orders

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel

/**
 * Collects the view model state each time the view lifecycle reaches RESUMED.
 */
internal suspend fun Fragment.processState(
    baseViewModel: BaseMVIViewModel,
    instance: OrdersFragment
) {
    // Collection is cancelled whenever the view drops below RESUMED and restarts on each resume;
    // it ends when the view is destroyed.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectAllState(baseViewModel, instance)
    }
}
