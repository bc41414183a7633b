/*
 * Reads the user info from the use case once, when the view model is created, formats its first
 * phone for display and publishes it through a read-only state flow. Analytics methods are
 * delegated to the injected analytics object.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachphonevalidation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardPhoneValidationAnalytics
import com.cysanex.fid.android.shared.util.ACCOUNT_DEFAULT_PHONE_CODE
import com.cysanex.fid.android.shared.util.formatPhoneDisplay
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AttachCardPhoneValidationViewModel @Inject constructor(
    getUserInfoUseCase: GetUserInfoUseCase,
    analytics: AttachCardPhoneValidationAnalytics,
) : ViewModel(),
    AttachCardPhoneValidationAnalytics by analytics {

    private val _phoneNumberState = MutableStateFlow("")
    val phoneNumberState: StateFlow<String> = _phoneNumberState.asStateFlow()

    /**
     * The load runs in viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes.
     */
    init {
        viewModelScope.launch {
            // If getOrNull gives null, the block is skipped and the state keeps its previous
            // value.
            getUserInfoUseCase(GetUserInfoUseCase.Empty).getOrNull()?.let { userInfo ->
                val phone = userInfo.listPhone.firstOrNull()
                _phoneNumberState.update {
                    formatPhoneDisplay(
                        phone = phone?.number ?: "",
                        phoneCode = phone?.code ?: ACCOUNT_DEFAULT_PHONE_CODE,
                        spaceForDigitMasked = true,
                    )
                }
            }
        }
    }
}
