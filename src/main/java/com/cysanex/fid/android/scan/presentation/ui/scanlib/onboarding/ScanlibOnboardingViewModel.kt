/*
 * Closing the scan library onboarding and finishing it both pass false to the onboarding
 * visibility use case, each from a coroutine launched in this view model's scope.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cysanex.fid.android.scan.domain.interactors.UpdateScanlibOnboardingVisibilityUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ScanlibOnboardingViewModel
@Inject
constructor(
    private val updateScanlibOnboardingVisibilityUseCase: UpdateScanlibOnboardingVisibilityUseCase
) : ViewModel() {
    fun onCloseClicked() {
        // The launch is cancelled if the view model is cleared before the use case returns.
        viewModelScope.launch {
            updateScanlibOnboardingVisibilityUseCase(false)
        }
    }

    fun onFinishClicked() {
        viewModelScope.launch {
            updateScanlibOnboardingVisibilityUseCase(false)
        }
    }
}
