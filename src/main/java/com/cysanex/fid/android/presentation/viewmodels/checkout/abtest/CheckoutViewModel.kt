/*
 * Forwards checkout events to collectors of events; each emitEvent call sends from a coroutine in
 * the view model's scope, so callers never suspend.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CheckoutViewModel @Inject constructor() : ViewModel() {

    private val eventChannel = Channel<CheckoutEvent2>(Channel.BUFFERED)

    /**
     * Each buffered event reaches one collector only and is kept until collected.
     */
    val events: Flow<CheckoutEvent2> = eventChannel.receiveAsFlow()

    fun emitEvent(event: CheckoutEvent2) = viewModelScope.launch {
        eventChannel.send(event)
    }
}
