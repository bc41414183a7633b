/*
 * Loads the app's open-source licence list once, when the view model is created, and publishes it
 * as a state flow for the screen. The init block starts the load on the view model's coroutine
 * scope, so the work is cancelled when the view model is cleared. Observers see an empty list
 * until a successful result replaces it.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.licensing

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.licensing.GetAppLicencesUseCase
import com.cysanex.fid.android.utils.OssLicense
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EmbeddedSoftwareLicensingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getAppLicencesUseCase: GetAppLicencesUseCase
) : ViewModel() {

    /**
     * Starts empty, so the screen can render before the load finishes; it also stays empty if the
     * load fails.
     */
    private val _ossLicenseList = MutableStateFlow<List<OssLicense>>(emptyList())
    val ossLicenseList: StateFlow<List<OssLicense>> = _ossLicenseList.asStateFlow()

    init {
        getLicenseList()
    }

    private fun getLicenseList() {
        viewModelScope.launch {
            // Only a successful result updates the state. A failure is dropped without any error
            // state, leaving the list as it was.
            getAppLicencesUseCase(context).onSuccess { license ->
                _ossLicenseList.update {
                    license
                }
            }
        }
    }
}
