/*
 * Checks the ABTestCitrusSearch remote-config tag once, at creation, and publishes the answer as a
 * read-only Boolean StateFlow that starts as false.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PlpSearchViewModel @Inject constructor(
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase
) : ViewModel() {
    private val _isCitrusAbtestActivatedFlow = MutableStateFlow(false)

    val isCitrusAbtestActivatedFlow: StateFlow<Boolean> = _isCitrusAbtestActivatedFlow.asStateFlow()

    init {
        // Launched in viewModelScope, so the check is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            val params = CheckRemoteConfigUseCase.Params(RemoteConfigTag.ABTestCitrusSearch)
            // getOrNull turns a failed check into null, which maps to false, so a failure reads
            // the same as an inactive test.
            _isCitrusAbtestActivatedFlow.emit(checkRemoteConfigUseCase(params).getOrNull() ?: false)
        }
    }
}
