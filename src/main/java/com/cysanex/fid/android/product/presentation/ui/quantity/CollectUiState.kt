package com.cysanex.fid.android.product.presentation.ui.quantity

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

/** Collects [BaseMVIViewModel.uiState] in this scope and passes each emission
 *  to [QuantityBackDropFragment]. */
internal fun CoroutineScope.collectUiState(
    viewModel: BaseMVIViewModel,
    fragment: QuantityBackDropFragment
) {
    // This returns at once; collection runs until this scope is cancelled, with no lifecycle
    // gating.
    ProcessStateFlow(viewModel.uiState, fragment).launchIn(this)
}
