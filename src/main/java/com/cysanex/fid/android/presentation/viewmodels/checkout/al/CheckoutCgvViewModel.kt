/*
 * Loads the checkout terms URL through the use case and exposes its progress as a state flow.
 * Loading starts when the view model is created, and loadCGV can be called again to reload.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.utilities.GetCheckoutCgvUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CheckoutCgvViewModel @Inject constructor(
    private val getCheckoutCgvUseCase: GetCheckoutCgvUseCase
) : ViewModel() {

    /**
     * Null until a load has set a value.
     */
    private val _cgvState = MutableStateFlow<CheckoutCgvViewState?>(null)
    val state: StateFlow<CheckoutCgvViewState?> = _cgvState.asStateFlow()

    init {
        loadCGV()
    }

    /**
     * Sets Loading before the call, then replaces it with Success holding the URL or Error holding
     * the failure.
     */
    fun loadCGV(): Job = viewModelScope.launch {
        _cgvState.value = CheckoutCgvViewState.Loading

        val result = getCheckoutCgvUseCase.invoke()
        result.onSuccess { _cgvState.value = CheckoutCgvViewState.Success(it) }
            .onFailure { _cgvState.value = CheckoutCgvViewState.Error(it) }
    }

}
