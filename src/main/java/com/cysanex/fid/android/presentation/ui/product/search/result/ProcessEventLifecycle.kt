/*
 * Runs the fragment's event handling only while the receiver's view lifecycle is RESUMED,
 * collecting a ProcessEventFlow inside that window.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

internal suspend fun Fragment.processEvent(
        viewModel: BaseMVIViewModel,
        fragment: ProductSearchWithListRecommendationResultsFragment,
) {
    // Cancels the block when the view drops below RESUMED, restarts it on the next resume, and
    // returns once the view lifecycle is destroyed.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        state = Lifecycle.State.RESUMED,
    ) {
        collectProcessEvents(viewModel, fragment)
    }
}

private suspend fun CoroutineScope.collectProcessEvents(
        viewModel: BaseMVIViewModel,
        fragment: ProductSearchWithListRecommendationResultsFragment,
) {
    // launchIn makes collection a child of this scope, so it stops with it.
    ProcessEventFlow(
        upstream = viewModel.uiEvent,
        fragment = fragment,
    ).launchIn(this)
}
