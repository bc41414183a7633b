/*
 * Starts collecting the view model's UI events in the receiver scope and returns the launched Job;
 * cancelling that scope stops the collection.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

internal fun CoroutineScope.collectUiEvents(
    viewModel: BaseMVIViewModel,
    fragment: BasketBuilderFrequentPurchasesFragment
) = UiEventFlow(viewModel.uiEvent, fragment).launchIn(this)
