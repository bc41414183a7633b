package com.cysanex.fid.android.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Creates a MutableSharedFlow of SingleUseHolder for events that should only be consumed once.
 * - No replay of old events to new collectors (by default)
 *
 * Use this for:
 * - One-time UI events (navigation, snackbars, dialogs)
 * - Commands sent from ViewModel to View
 * - Actions that should not repeat on configuration changes
 */
fun <T> createStateEventFlow(
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) = MutableSharedFlow<SingleUseHolder<T>>(
    replay = replay,
    extraBufferCapacity = extraBufferCapacity,
    onBufferOverflow = onBufferOverflow,
)

/**
 * Creates a MutableStateFlow whose initial value is wrapped in a SingleUseHolder,
 * so that the held value can only be consumed once.
 */
fun <T> createStateFlow(value: T) =
    MutableStateFlow(SingleUseHolder<T>(value))

/**
 * Converts a MutableSharedFlow of SingleUseHolder to a read-only SharedFlow for external exposure.
 *
 * @return SharedFlow
 */
fun <T> MutableSharedFlow<SingleUseHolder<T>>.asSharedFlow() = asSharedFlow()

/**
 * Converts a MutableStateFlow of SingleUseHolder to a read-only StateFlow for external exposure.
 *
 * @return StateFlow
 */
fun <T> MutableStateFlow<SingleUseHolder<T>>.asStateFlow() = asStateFlow()

/**
 * Collects events from a Flow, unwrapping them from SingleUseHolder.
 * Only non-null values are passed to the collector.
 * Use this for UI event handling to ensure events are processed only once.
 *
 * @param collector Function to handle each unwrapped event
 */
suspend fun <T> Flow<SingleUseHolder<T>>.collectEvent(
    collector: suspend (value: T) -> Unit,
) = collect { stateEvent ->
    stateEvent.take()?.let { value -> collector(value) }
}

/**
 * Emits an event to MutableSharedFlow, automatically wrapping it in SingleUseHolder.
 *
 * @param value The event value to emit
 */
suspend fun <T> MutableSharedFlow<SingleUseHolder<T>>.emitEvent(value: T) =
    emit(SingleUseHolder(value))

/**
 * Emits an event to MutableStateFlow, automatically wrapping it in SingleUseHolder.
 *
 * @param value The event value to emit
 */
suspend fun <T> MutableStateFlow<SingleUseHolder<T>>.emitStateEvent(value: T) =
    emit(SingleUseHolder(value))

/**
 * Tries to emit an event to MutableSharedFlow without suspending.
 *
 * @param value The event value to emit
 * @return true if emitted successfully, false otherwise
 */
fun <T> MutableSharedFlow<SingleUseHolder<T>>.tryEmitEvent(value: T) =
    tryEmit(SingleUseHolder(value))

/**
 * Tries to emit an event to MutableStateFlow without suspending.
 *
 * @param value The event value to emit
 * @return true if emitted successfully, false otherwise
 */
fun <T> MutableStateFlow<SingleUseHolder<T>>.tryEmitStateEvent(value: T) =
    tryEmit(SingleUseHolder(value))
