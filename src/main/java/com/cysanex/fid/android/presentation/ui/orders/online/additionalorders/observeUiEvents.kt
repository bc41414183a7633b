/*
 * Feeds UI events to the fragment only while its view lifecycle is RESUMED, and the call suspends
 * until that lifecycle is destroyed.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel

internal suspend fun Fragment.observeUiEvents(
    viewModel: BaseMVIViewModel<OrderEvent, *, *>,
    fragment: AdditionalOrderBottomSheetFragment
) = viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    // This runs in a fresh scope on each resume, so the launched collection is cancelled on pause
    // and restarted on the next resume.
    collectUiEvents(viewModel, fragment)
}
