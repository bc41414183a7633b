/*
 * Starts collecting the view model's UI events in the receiver scope, so each event reaches the
 * fragment as an effect.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

fun CoroutineScope.observeUiEvents(
    viewModel: BaseMVIViewModel,
    fragment: ServiceSlotOmrFragment
) {
    // The returned Job is dropped, so collection ends only when this scope is cancelled.
    UiEventFlow(viewModel.uiEvent, fragment).launchIn(this)
}
