/*
 * Launches collection of the view model's uiEvent flow in the receiver scope, sending events to
 * the fragment; cancelling that scope stops the returned Job.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

internal fun CoroutineScope.collectUiEvents(
    viewModel: BaseMVIViewModel<OrderEvent, *, *>,
    fragment: AdditionalOrderBottomSheetFragment
) = UiEventFlow(viewModel.uiEvent, fragment).launchIn(this)
