/*
 * Returns a channel whose values reach block only after timeoutMillis pass with no newer send;
 * block runs in a coroutine launched in this scope.
 */
package com.cysanex.fid.android.shared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
inline fun <T> CoroutineScope.debounce(
    timeoutMillis: Long,
    noinline block: (T) -> Unit
): SendChannel<T> {
    val channel = Channel<T>(Channel.CONFLATED)
    val flow = channel.receiveAsFlow().debounce(timeoutMillis)
    // Runs until the channel is closed or the scope is cancelled.
    launch { flow.collect(DebounceCollector(block)) }
    return channel
}
