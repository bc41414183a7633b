/*
 * Builds a no-argument callback that calls the view model's filter reset each time it is invoked.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

internal fun ResetFilterAction(viewModel: HomePageViewModel): () -> Unit = { viewModel.resetFilterState()
}
