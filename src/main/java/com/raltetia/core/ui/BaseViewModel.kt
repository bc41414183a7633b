/*
 * Base for screen view models that turn incoming events into one observable view state plus
 * one-shot effects. Events go into a shared flow that is collected from init, and each event is
 * handled in its own coroutine. That coroutine runs under an exception handler that turns failures
 * into an Error state. The call helper sets Loading when a flow starts, passes each value to a
 * completion callback and routes flow errors to the error state.
 */
package com.raltetia.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<Event, UiState, Effect : Any> : ViewModel() {
    private val handler =
        CoroutineExceptionHandler { _, exception -> handleError(exception) }

    private val _viewState: MutableStateFlow<BaseViewState<UiState>> =
        MutableStateFlow(BaseViewState.Empty)
    val viewState: StateFlow<BaseViewState<UiState>> = _viewState.asStateFlow()

    /**
     * With no replay, an event emitted while no collector is active is lost; the collector started
     * in init provides one.
     */
    private val _event = MutableSharedFlow<Event>()
    /**
     * Rendezvous channel: send suspends until the UI collects, so effects wait instead of being
     * dropped while nothing observes.
     */
    private val _effect = Channel<Effect>()

    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        subscribeToEvents()
    }

    private fun startLoading() {
        _viewState.value = BaseViewState.Loading
    }

    private fun subscribeToEvents() {
        safeLaunch {
            _event.collect {
                // Launching per event in viewModelScope keeps a slow or failing handler from
                // blocking or cancelling collection of later events.
                safeLaunch {
                    handleEvents(it)
                }
            }
        }
    }

    abstract suspend fun handleEvents(event: Event)

    suspend fun <T> call(
        flow: Flow<T>,
        completionHandler: suspend (T) -> Unit = {},
        handleException: () -> Unit = {}
    ) {
        flow
            .onStart {
                startLoading()
            }.catch {
                handleException.invoke()
                handleError(it)
            }.collect {
                completionHandler.invoke(it)
            }
    }

    open fun handleError(exception: Throwable) {
        _viewState.value = BaseViewState.Error(exception)
    }

    fun safeLaunch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(handler) {
            block()
        }
    }

    fun safeLaunchWithCatch(block: suspend CoroutineScope.() -> Unit) {
        // Unlike safeLaunch, an Exception here is printed and swallowed, so the view state does
        // not become Error.
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                Unit
            }
        }
    }

    fun setEffect(builder: () -> Effect) {
        // The builder runs immediately in the caller; only the send is deferred.
        val effectValue = builder()
        viewModelScope.launch {
            _effect.send(effectValue)
        }
    }

    fun setEvent(event: Event) {
        viewModelScope.launch { _event.emit(event) }
    }

    fun setSuccessState(state: UiState) {
        safeLaunch {
            _viewState.emit(BaseViewState.Success(state))
        }
    }

}
