package com.cysanex.fid.android.presentation.viewmodels.account.anonymous

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.domain.interactors.user.GetAppEnvironmentTypeUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The account tab of a signed-out user: it asks to be left for the customer account as soon as
 * the user is signed in, and offers the login without one-time code outside production only.
 */
@HiltViewModel
class AccountAnonymousViewModel @Inject constructor(
    private val observeUserIsConnectedUseCase: ObserveUserIsConnectedUseCase,
    private val getAppEnvironmentTypeUseCase: GetAppEnvironmentTypeUseCase,
) : ViewModel() {

    private val _isNeedToRedirectCustomerAccount = MutableStateFlow(false)
    val isNeedToRedirectCustomerAccount: StateFlow<Boolean> = _isNeedToRedirectCustomerAccount.asStateFlow()

    private val _showLoginWithoutOtpForm = MutableStateFlow(false)
    val showLoginWithoutOtpForm: StateFlow<Boolean> = _showLoginWithoutOtpForm.asStateFlow()

    init {
        viewModelScope.launch {
            _showLoginWithoutOtpForm.value = getAppEnvironmentTypeUseCase() != AppEnvironmentType.PROD
        }
        viewModelScope.launch {
            observeUserIsConnectedUseCase().collect { isConnected ->
                _isNeedToRedirectCustomerAccount.value = isConnected
            }
        }
    }
}
