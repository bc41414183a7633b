/*
 * Backs a debug-options screen that loads the current app environment and three identifier strings
 * on creation, then lets the user pick and apply a different environment. selectEnvironment only
 * records the choice in environmentTypeFlow and emits EnvironmentSelected, while
 * onEnvironmentChangeValidated reads that flow, clears stored data, saves the new environment and
 * restarts on success. Both compare against firstEnvSelected, which exists only after the init
 * coroutine has loaded it.
 */
package com.cysanex.fid.android.presentation.viewmodels.debug_options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.data.managers.ClearAppManager
import com.cysanex.fid.android.domain.interactors.user.GetAppEnvironmentTypeUseCase
import com.cysanex.fid.android.domain.interactors.UpdateAppEnvironmentUseCase
import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase
import com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseTokenUseCase
import com.cysanex.fid.android.domain.user.RestartApplicationUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ClearLoyaltyUseCase
import com.cysanex.fid.android.presentation.ui.debug_options.DebugOptionsEvent
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DebugOptionsViewModel @Inject constructor(
    private val appRestartApplicationUseCase: RestartApplicationUseCase,
    private val getAppEnvironmentTypeUseCase: GetAppEnvironmentTypeUseCase,
    private val updateAppEnvironmentUseCase: UpdateAppEnvironmentUseCase,
    private val clearServiceSelectionUseCase: ClearServiceSelectionUseCase,
    private val getGoogleAdsIdUseCase: GetAdvertisingIdUseCase,
    private val getAirshipIdUseCase: GetUserUidIamUseCase,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val clearAppManager: ClearAppManager,
    private val clearLoyaltyUseCase: ClearLoyaltyUseCase,
) : ViewModel() {

    /**
     * Starts as DEFAULT and takes the startup environment once it is loaded, so validating without
     * a selection compares the startup environment.
     */
    private val environmentTypeFlow = MutableStateFlow<AppEnvironmentType>(AppEnvironmentType.DEFAULT)
    /**
     * Set once in init; every read is guarded by isInitialized, so calls made before loading
     * finishes do not throw.
     */
    private lateinit var firstEnvSelected: AppEnvironmentType

    /**
     * Moves from Idle to EnvironmentSelected after loading and to IsChangingEnvironment while a
     * change is applied.
     */
    private val mutableScreenState =
        MutableStateFlow<DebugOptionsEvent>(DebugOptionsEvent.Idle)
    val screenState: StateFlow<DebugOptionsEvent> =
        mutableScreenState.asStateFlow()

    /**
     * Each of the three texts starts empty and is filled in init, in order: advertising id, then
     * the value from getAirshipIdUseCase, then the Firebase token.
     */
    private val mutableFirstText = MutableStateFlow("")
    val firstText = mutableFirstText.asStateFlow()

    private val mutableSecondText = MutableStateFlow("")
    val secondText = mutableSecondText.asStateFlow()

    private val mutableThirdText = MutableStateFlow("")
    val thirdText = mutableThirdText.asStateFlow()

    init {
        viewModelScope.launch {
            val currentEnvType = getAppEnvironmentTypeUseCase()
            // The startup environment is stored before any state is emitted, so the first
            // EnvironmentSelected event is built from it with the match flag set to true.
            firstEnvSelected = currentEnvType
            environmentTypeFlow.value = currentEnvType
            mutableScreenState.value = DebugOptionsEvent.EnvironmentSelected(currentEnvType, true)
            mutableFirstText.value = getGoogleAdsIdUseCase()
            mutableSecondText.value = getAirshipIdUseCase()
            mutableThirdText.value = getFirebaseTokenUseCase()
        }
    }

    fun onEnvironmentChangeValidated() {
        viewModelScope.launch {
            val selectedEnvType = environmentTypeFlow.value
            // Applying the unchanged startup environment does nothing; if startup is still
            // loading, the check is skipped and the change goes ahead.
            if (::firstEnvSelected.isInitialized && selectedEnvType == firstEnvSelected) return@launch
            mutableScreenState.value =
                DebugOptionsEvent.IsChangingEnvironment(selectedEnvType)
            // Service selection, app data and the stored loyalty card are cleared before the new
            // environment is stored. The restart follows only a non-null result.
            clearServiceSelectionUseCase()
            clearAppManager.clear()
            clearLoyaltyUseCase()
            val result = updateAppEnvironmentUseCase(
                UpdateAppEnvironmentUseCase.Param(selectedEnvType)
            )
            // A null or failed result skips the restart, leaving the already-cleared data and
            // IsChangingEnvironment as the screen state.
            if(result.getOrNull() != null) {
                appRestartApplicationUseCase()
            }
        }
    }

    /**
     * Nothing is stored here; the flag is true only when the choice equals the loaded startup
     * environment, e.g. choosing DEFAULT before loading gives false.
     */
    fun selectEnvironment(environment: AppEnvironmentType) {
        environmentTypeFlow.value = environment
        mutableScreenState.value = DebugOptionsEvent.EnvironmentSelected(
            environment,
            ::firstEnvSelected.isInitialized && environment == firstEnvSelected
        )
    }
}
