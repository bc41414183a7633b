package com.cysanex.fid.android.shared.extension

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [flow] while the screen is started, as [LaunchedEffectWithLifecycle] does, handing each value to [action]. */
@Composable
fun <T> CollectWithLifecycle(flow: Flow<T>, action: suspend (T) -> Unit) =
    LaunchedEffectWithLifecycle(flow = flow, collector = FlowCollector { action(it) })

/** Collects this flow while the screen is started, handing each value to [action]. */
@Composable
fun <T> Flow<T>.collectWithLifecycle(action: suspend (T) -> Unit) = CollectWithLifecycle(this, action)
