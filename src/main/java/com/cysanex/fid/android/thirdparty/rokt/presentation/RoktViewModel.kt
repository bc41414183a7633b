/*
 * Exposes to the UI an MParticle instance and a remote-config flag for Rokt, and forwards block
 * click and display analytics to the injected RoktAnalytics. Both states are filled during
 * construction: the instance synchronously, the flag asynchronously in viewModelScope.
 */
package com.cysanex.fid.android.thirdparty.rokt.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.thirdparty.rokt.analytics.RoktAnalytics
import com.cysanex.fid.android.thirdparty.rokt.domain.GetRoktInstanceUseCase
import com.mparticle.MParticle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements RoktAnalytics itself by delegating each call, so a screen can use the view model as
 * its analytics sink.
 */
@HiltViewModel
class RoktViewModel @Inject constructor(
    private val roktAnalytics: RoktAnalytics,
    private val getRoktInstanceUseCase: GetRoktInstanceUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase
) : ViewModel(), RoktAnalytics {

    private val _roktInstanceState = MutableStateFlow<MParticle?>(null)
    val roktInstanceState: StateFlow<MParticle?> = _roktInstanceState.asStateFlow()

    private val _isRoktEnabled = MutableStateFlow(false)
    val isRoktEnabled: StateFlow<Boolean> = _isRoktEnabled.asStateFlow()

    override fun sendBlockClicked() {
        roktAnalytics.sendBlockClicked()
    }

    override fun sendBlockDisplayed() {
        roktAnalytics.sendBlockDisplayed()
    }

    init {
        _roktInstanceState.update {
            getRoktInstanceUseCase()
        }

        // Until this coroutine completes, collectors of isRoktEnabled see the initial false value.
        viewModelScope.launch {
            _isRoktEnabled.update {
                // if there is a problem with the call, we send a false value
                checkRemoteConfigUseCase(
                    CheckRemoteConfigUseCase.Params(RemoteConfigTag.Rokt)
                ).getOrNull() ?: false
            }
        }
    }
}
