/*
 * Holds basket-builder screen state: whether the user is connected and which BasketBuilderType
 * page is shown. Construction publishes one state built from the login repository and the saved
 * "basketBuilderType" argument. After that, only a SwitchContentPage intent changes the page type.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.account.data.repositories.LoginRepository
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.Mvi
import dagger.hilt.android.lifecycle.HiltViewModel
import session.isUserConnected
import javax.inject.Inject

@HiltViewModel
class BasketBuilderViewModel @Inject constructor(
    loginRepository: LoginRepository,
    savedStateHandle: SavedStateHandle,
) : BaseMVIViewModel<
    BasketBuilderViewModel.UIState,
    BasketBuilderViewModel.Intent>(UIState.initialState) {

    /**
     * The !! throws a NullPointerException during construction if the "basketBuilderType"
     * saved-state entry is missing or null.
     */
    init {
        publishState(
            currentState.copy(
                isUserConnected = isUserConnected(loginRepository),
                basketBuilderType = savedStateHandle.get<BasketBuilderType>(
                    "basketBuilderType",
                )!!,
            ),
        )
    }

    /**
     * copy changes only the page type, so isUserConnected keeps the value computed in init.
     */
    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.SwitchContentPage -> publishState(
                currentState.copy(
                    basketBuilderType = intent.basketBuilderType,
                ),
            )
        }
    }

    data class UIState(
        val isUserConnected: Boolean,
        val basketBuilderType: BasketBuilderType,
    ) : Mvi.MviState {
        companion object {
            /**
             * The state is immutable, so every view model can start from this one instance, which
             * initialState returns.
             */
            private val INITIAL_STATE = UIState(
                isUserConnected = false,
                basketBuilderType = BasketBuilderType.FREQUENT_PURCHASES,
            )

            val initialState: UIState
                get() = INITIAL_STATE
        }
    }

    sealed class Intent : Mvi.MviIntent {
        data class SwitchContentPage(val basketBuilderType: BasketBuilderType) : Intent()
    }
}
