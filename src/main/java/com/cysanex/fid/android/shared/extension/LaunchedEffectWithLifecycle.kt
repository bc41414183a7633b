package com.cysanex.fid.android.shared.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] while the screen's owner is at least [minActiveState], so that no event is
 * handled while the screen is stopped; collection starts again when it comes back.
 */
@Composable
fun <T> LaunchedEffectWithLifecycle(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: FlowCollector<T>,
) {
    val currentCollector by rememberUpdatedState(collector)
    LaunchedEffect(flow, lifecycleOwner, minActiveState) {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            flow.collect { currentCollector.emit(it) }
        }
    }
}

@Composable
fun <T> Flow<T>.LaunchedEffectWithLifecycle(collector: FlowCollector<T>) =
    LaunchedEffectWithLifecycle(flow = this, collector = collector)
