/*
 * Loads the user's first name once, when the ViewModel is created, and exposes it as a read-only
 * StateFlow. Analytics calls on the ViewModel are forwarded to the injected analytics object.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachconfirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardConfirmationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class AttachCardConfirmationViewModel @Inject constructor(
    getUserInfoUseCase: GetUserInfoUseCase,
    analytics: AttachCardConfirmationAnalytics
) : ViewModel(), AttachCardConfirmationAnalytics by analytics {

    /**
     * Starts as an empty string and stays empty if the lookup yields no result.
     */
    private val _userNameState = MutableStateFlow("")
    val userNameState: StateFlow<String> = _userNameState.asStateFlow()

    init {
        // Runs in viewModelScope, so the lookup is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            getUserInfoUseCase(GetUserInfoUseCase.Empty).getOrNull()?.let { info ->
                 _userNameState.update { info.firstName }
            }
        }
    }
}
