/*
 * Renders the view model's uiState into the fragment within the given scope; invoke returns at
 * once, and collection lasts until the scope is cancelled.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

internal class BlockedCardStateCollectJob(
    private val viewModel: BaseMVIViewModel,
    private val blockedCardFragment: BlockedCardFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        BlockedCardStateFlow(viewModel.uiState, blockedCardFragment).launchIn(scope)
    }
}
