/*
 * Loads the checkout CGV on creation and exposes its progress as a read-only state flow. The flow
 * starts at null, moves to Loading, then to Loaded or Error depending on the use case's Result.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.alternative

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.cms.domain.interactors.GetCheckoutCgvUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CheckoutCgvViewModel @Inject constructor(
    private val getCheckoutCgvUseCase: GetCheckoutCgvUseCase
) : ViewModel() {

    /**
     * Null only until the first loadCGV call sets Loading.
     */
    private val mutableState = MutableStateFlow<CheckoutCgvState?>(null)
    val state: StateFlow<CheckoutCgvState?> = mutableState.asStateFlow()

    init {
        loadCGV()
    }

    /**
     * Each call resets to Loading and launches its own coroutine. Overlapping calls each write an
     * outcome, so the last to finish decides the final state.
     */
    fun loadCGV() = viewModelScope.launch {
        mutableState.update { CheckoutCgvState.Loading }
        val result = getCheckoutCgvUseCase()
        result
            .onSuccess { cgv ->
                mutableState.update { CheckoutCgvState.Loaded(cgv) }
            }
            .onFailure { error ->
                mutableState.update { CheckoutCgvState.Error(error) }
            }
    }
}
