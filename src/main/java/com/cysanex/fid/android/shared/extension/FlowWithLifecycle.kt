/*
 * Wraps a flow with flowWithLifecycle, so that it is collected only while the lifecycle is at
 * least minActiveState. The wrapper is remembered per flow and lifecycle, so a change of
 * minActiveState alone keeps the one already built.
 */
package com.cysanex.fid.android.shared.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/** The flow, collected only while [lifecycle] is at least [minActiveState]; kept across recompositions. */
@Composable
fun <T> rememberFlowWithLifecycle(
    flow: Flow<T>,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
): Flow<T> = remember(flow, lifecycle) { flow.flowWithLifecycle(lifecycle, minActiveState) }

/**
 * The JvmName is needed because, on the JVM, this receiver form has the same parameters as the
 * function above.
 */
@Composable
@JvmName("rememberReceiverFlowWithLifecycle")
fun <T> Flow<T>.rememberFlowWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
): Flow<T> = rememberFlowWithLifecycle(this, lifecycle, minActiveState)
