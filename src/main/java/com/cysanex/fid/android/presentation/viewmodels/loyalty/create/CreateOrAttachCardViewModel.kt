/*
 * Fetches a pass card creation URL on request and reports progress to observers as a Loading
 * event, then a Success event carrying the URL.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.amp.GetPassCardCreationUrl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateOrAttachCardViewModel @Inject constructor(
    private val getPassCardCreationUrl: GetPassCardCreationUrl,
) : ViewModel() {
    /**
     * With no replay or buffer, emit waits until every current collector takes the event, and an
     * event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<PassCardEvent>()
    val events: SharedFlow<PassCardEvent> = _events.asSharedFlow()

    fun getPassCardUrl() {
        viewModelScope.launch {
            _events.emit(PassCardEvent.Loading)
            val url = getPassCardCreationUrl()
            _events.emit(PassCardEvent.Success(url))
        }
    }
}
