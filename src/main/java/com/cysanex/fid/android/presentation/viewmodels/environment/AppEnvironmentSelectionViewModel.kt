/*
 * Switches the app environment chosen by list position and exposes the result as live data. update
 * first clears the service selection, then runs the environment update, posts the resulting
 * environment and turns the progress flag off. clear resets the environment to null, and release
 * removes a lifecycle owner's observers before the base release.
 */
package com.cysanex.fid.android.presentation.viewmodels.environment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.data.managers.ClearAppManager
import com.cysanex.fid.android.domain.interactors.UpdateAppEnvironmentUseCase
import com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.util.MutableLiveState
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppEnvironmentSelectionViewModel @Inject constructor(
    private val updateAppEnvironmentUseCase: UpdateAppEnvironmentUseCase,
    private val clearServiceSelectionUseCase: ClearServiceSelectionUseCase,
    private val clearAppManager: ClearAppManager
) : BaseViewModel() {

    private val environmentState = MutableLiveState<AppEnvironment>()
    val environmentLiveData: LiveData<AppEnvironment> get() = environmentState

    fun update(position: Int) {
        // Set synchronously so the progress indicator shows before the coroutine starts.
        showProgress.value = true

        viewModelScope.launch {
            //Clear service selection when switching environment
            clearServiceSelectionUseCase()
            // Runs after the selection clear returns, in the same coroutine.
            updateAppEnvironmentUseCase.invoke(
                UpdateAppEnvironmentUseCase.UpdateAppEnvironmentParams(position)
            ).also {
                // Posts null when getOrNull yields no value, so observers receive null rather than
                // keeping the previous environment.
                environmentState.postValue(it.getOrNull())
                showProgress.postValue(false)
            }
        }
    }

    override fun clear() {
        super.clear()
        environmentState.value = null
    }

    override fun release(lifecycleOwner: LifecycleOwner, clear: Boolean?) {
        environmentState.removeObservers(lifecycleOwner)
        environmentLiveData.removeObservers(lifecycleOwner)
        super.release(lifecycleOwner, clear)
    }

    /**
     * Suspends until the manager's clear finishes, so callers need a coroutine.
     */
    suspend fun clearApp() {
        clearAppManager.clear()
    }
}
