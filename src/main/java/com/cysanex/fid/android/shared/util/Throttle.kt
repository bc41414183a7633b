package com.cysanex.fid.android.shared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [block] for a value sent, then takes no other for [periodMillis]: the channel has no buffer,
 * so a trySend while the block runs or the period lasts is dropped. Runs until this scope is cancelled.
 */
fun <T> CoroutineScope.throttle(periodMillis: Long, block: suspend (T) -> Unit): SendChannel<T> {
    val channel = Channel<T>()
    launch {
        for (value in channel) {
            block(value)
            delay(periodMillis)
        }
    }
    return channel
}

@JvmName("throttleIn")
fun <T> throttle(scope: CoroutineScope, periodMillis: Long, block: suspend (T) -> Unit): SendChannel<T> =
    scope.throttle(periodMillis, block)
