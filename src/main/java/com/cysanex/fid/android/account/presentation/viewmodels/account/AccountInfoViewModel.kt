/*
 * Keeps the account info for a screen as a Resource state flow, plus a stream of one-time update
 * events. On creation it starts collecting the observed account, setting Loading first and then
 * Success for each value, or Error for null. onRetry does a single refresh fetch and writes its
 * outcome into the same state.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.presentation.analytics.AccountInfoAnalytics
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import resource.Resource

@HiltViewModel
class AccountInfoViewModel @Inject constructor(
    private val observeAccountInfoUseCase: ObserveAccountInfoUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val analytics: AccountInfoAnalytics,
) : ViewModel() {

    private val mutableState = MutableStateFlow<Resource<AccountInfo>>(Resource.Idle)
    val state = mutableState.asStateFlow()

    /**
     * Each event reaches only one collector of events, and events sent while nobody collects are
     * queued in the buffer.
     */
    private val eventChannel = Channel<AccountUpdateEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()


    init {
        observeAccountInfo()
    }

    /**
     * Sends from a coroutine so the caller never suspends, even when the buffer is full.
     */
    fun sendEventAccountUpdatedSuccess(accountUpdateField: AccountUpdateField) {
        viewModelScope.launch {
            eventChannel.send(AccountUpdateEvent.OnAccountUpdatedSuccess(accountUpdateField))
        }
    }


    /**
     * The observer started in init also writes mutableState, so a later emission from that flow
     * can replace the retry result.
     */
    fun onRetry() {
        viewModelScope.launch {
            mutableState.value = Resource.Loading
            getUserInfoUseCase(GetAccountInfoUseCase.RefreshRequest)
                .onFailure { mutableState.value = Resource.Error(it) }
                .onSuccess { mutableState.value = Resource.Success(it) }
        }
    }

    fun observeAccountInfo() {
        viewModelScope.launch {
            mutableState.value = Resource.Loading
            observeAccountInfoUseCase.invoke().collect(
                collector = object : FlowCollector<AccountInfo?> {
                    override suspend fun emit(value: AccountInfo?) {
                        // A missing account is reported as an error state
                        if (value == null) mutableState.value = Resource.Error(Throwable())
                        else mutableState.value = Resource.Success(value)
                    }
                }
            )
        }
    }

}
