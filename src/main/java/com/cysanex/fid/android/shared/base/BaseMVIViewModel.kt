package com.cysanex.fid.android.shared.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * View model of an MVI screen: the screen sends intents, [processIntent] handles each one in the
 * view model's scope, publishes the new state to [uiState] and emits one-off events to [uiEvent].
 * Each event is delivered once, to one collector; events sent while nobody collects wait for one.
 * Intents are handled on [intentContext] (a dispatcher), by default on the view model scope's own.
 */
abstract class BaseMVIViewModel<S : MviContract.MviViewState, I : MviContract.MviIntent>(
    initialState: S,
    private val intentContext: CoroutineContext = EmptyCoroutineContext,
) : ViewModel(), MviContract.MviStore<S, I> {

    private val state = MutableStateFlow(initialState)
    val uiState: StateFlow<S> = state.asStateFlow()

    private val events = Channel<MviContract.MviEvent>(Channel.BUFFERED)
    val uiEvent: Flow<MviContract.MviEvent> = events.receiveAsFlow()

    /** The state last published. */
    val currentState: S
        get() = state.value

    protected abstract suspend fun processIntent(intent: I)

    override fun sendIntent(intent: I) {
        viewModelScope.launch(intentContext) { processIntent(intent) }
    }

    fun publishState(newState: S) {
        state.value = newState
    }

    /** Folds the partial state into the current one and publishes the result. */
    fun <P : MviContract.MviViewState> reduceAndPublishState(
        reducer: MviContract.MviReducer<S, P>,
        partialState: P,
    ) {
        publishState(reducer.reduce(currentState, partialState))
    }

    fun emitEvent(event: MviContract.MviEvent) {
        events.trySend(event)
    }
}
