package com.cysanex.fid.android.shared.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Runs [block] every time the view lifecycle reaches [lifecycleState] and cancels it when it drops below.
 */
inline fun Fragment.launchAndRepeatWithViewLifecycle(
    lifecycleState: Lifecycle.State,
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    // Reading viewLifecycleOwner throws while the fragment has no view, so call this only between
    // onCreateView and onDestroyView.
    viewLifecycleOwner.lifecycleScope.launch {
        // Suspends until the view is destroyed, restarting block each time the state is reached
        // again.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            block()
        }
    }
}

/**
 * Hands every UI event of [viewModel], cast to [E], to [action] while the view is started.
 */
inline fun <reified E : MviContract.MviEvent> Fragment.processEvent(
    viewModel: BaseMVIViewModel<*, *>,
    crossinline action: (E) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiEvent.map {
                // The reified cast is checked, so any event that is not an E throws and ends this
                // collection.
                action(it as E)
            }.launchIn(this)
        }
    }
}

/**
 * Hands every UI state of [viewModel], cast to [S], to [action] while the view is started.
 */
inline fun <reified S> Fragment.processState(
    viewModel: BaseMVIViewModel<*, *>,
    crossinline action: (S) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The collector belongs to the repeat scope, so it stops below STARTED and
            // resubscribes on restart.
            viewModel.uiState.map {
                action(it as S)
            }.launchIn(this)
        }
    }
}
