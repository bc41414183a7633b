/*
 * Collects UI events only while the view lifecycle is resumed, restarting collection on each
 * resume and cancelling it on pause; the call suspends until the view is destroyed.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel

internal suspend fun Fragment.processEvent(
    viewModel: BaseMVIViewModel,
    fragment: BasketBuilderFrequentPurchasesFragment
) = viewLifecycleOwner.lifecycle.repeatOnLifecycle(
    Lifecycle.State.RESUMED,
) { collectUiEvents(viewModel, fragment) }
