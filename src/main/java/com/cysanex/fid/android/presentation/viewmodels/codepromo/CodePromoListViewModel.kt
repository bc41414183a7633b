/*
 * Holds the promo-code list screen's state and its one-off events. At construction it starts
 * watching account info, sending UserDisconnected for each null value. It also fetches the service
 * selection once and stores its serviceId in uiState. Copy actions from the UI become
 * CodeCopiedEvent on the same buffered channel, which eventFlow exposes.
 */
package com.cysanex.fid.android.presentation.viewmodels.codepromo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.presentation.ui.codePromo.CodePromoEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CodePromoListViewModel @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val observeAccountInfoUseCase: ObserveAccountInfoUseCase,
) : ViewModel() {

    private val state = MutableStateFlow(ViewState())

    val uiState: StateFlow<ViewState> = state.asStateFlow()

    /**
     * The buffer lets send usually return without suspending. Because receiveAsFlow is used, each
     * event reaches only one collector, and events sent before anyone collects wait in the buffer.
     */
    private val events = Channel<CodePromoEvents>(Channel.BUFFERED)

    val eventFlow = events.receiveAsFlow()

    init {
        observeUserInfo()
        viewModelScope.launch {
            getServiceSelectionUseCase()
                .onSuccess { selection ->
                    state.update {
                        // A null storeServiceValue stores null. A failed lookup never reaches
                        // update, so the previous value stays.
                        val selectedService = (selection.storeServiceValue?.serviceId)
                        it.copy(serviceSelection = selectedService)
                    }
                }
        }
    }

    private fun observeUserInfo() {
        viewModelScope.launch {
            observeAccountInfoUseCase().collectLatest { accountInfo ->
                accountInfo ?: events.send(CodePromoEvents.UserDisconnected.INSTANCE)
            }
        }
    }

    fun onCodePromoCopied() {
        viewModelScope.launch {
            events.send(CodePromoEvents.CodeCopiedEvent.INSTANCE)
        }
    }

    data class ViewState(
        val serviceSelection: String? = null
    )
}
