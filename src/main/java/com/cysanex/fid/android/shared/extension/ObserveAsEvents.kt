package com.cysanex.fid.android.shared.extension

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Handles each event of [flow] while the screen is started, as [LaunchedEffectWithLifecycle] collects it. */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, collector: FlowCollector<T>) =
    LaunchedEffectWithLifecycle(flow = flow, collector = collector)

@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: (T) -> Unit) =
    LaunchedEffectWithLifecycle(flow = flow, collector = FlowCollector { onEvent(it) })
