/*
 * Fetches whether the memo-to-basket remote config flag is enabled and exposes the result as
 * LiveData. The screen calls memoRemoteConfig to run the use case and observes
 * getMemoRemoteConfigState for the value. A failed call is reported through the base class's
 * mutableViewModelError instead.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.io.RemoteConfigThrowable
import com.cysanex.fid.android.shared.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.remoteconfig.RemoteConfigEnabledUseCase

@HiltViewModel
class AccountListHomeViewModel @Inject constructor(
    private val remoteConfigUseCase: RemoteConfigEnabledUseCase
) : BaseViewModel() {

    private val _mutableMemoRemoteConfig = SingleLiveEvent<Boolean>()
    fun getMemoRemoteConfigState(): LiveData<Boolean?> = _mutableMemoRemoteConfig

    fun memoRemoteConfig() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = remoteConfigUseCase(RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.MemoToBasket))
            // The caught exception is dropped and a new RemoteConfigThrowable is posted in its
            // place.
            result.exceptionOrNull()?.let { mutableViewModelError.value = RemoteConfigThrowable()}
            // A successful result holding null posts nothing to observers.
            if (result.isSuccess) result.getOrNull()?.let { _mutableMemoRemoteConfig.value = it }
        }
    }
}
