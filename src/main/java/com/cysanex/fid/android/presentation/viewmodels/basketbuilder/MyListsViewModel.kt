/*
 * Drives a screen's UI state through two flags, one for a sign-in prompt and one for the catalog
 * list, both false in Default. On creation it calls the catalog interactor once in viewModelScope,
 * and only a Success result turns the catalog list on. The sign-in flag changes only when an
 * UpdateSignInState intent is processed. Each change publishes a copy of currentState, so the
 * other flag keeps its value.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import app.catalog2.OpenWebviewActionDomain
import app.catalog2.Success
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.domain.extension.isConnected
import com.cysanex.fid.android.domain.interactors.catalog.CatalogPageInteractor
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.cysanex.fid.android.account.domain.repositories.LoginRepository

@HiltViewModel
class MyListsViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val getCatalogActionUseCase: CatalogPageInteractor
) : BaseMVIViewModel<MyListsViewModel.UIState, MyListsViewModel.Intent>(UIState.Default) {

    init {
        viewModelScope.launch {
            getCatalogAction()
        }
    }

    private fun updateShowSignIn() {
        // The connection check is inverted, so a connected user gets showSignIn false and only
        // signed-out users see the prompt.
        publishState(currentState.copy(showSignIn = !loginRepository.isConnected()))
    }

    private suspend fun getCatalogAction() {
        getCatalogActionUseCase().getOrNull().also {
            when (it) {
                is Success -> {
                    publishState(currentState.copy(showCatalogList = true))
                }
                is OpenWebviewActionDomain -> {
                    publishState(currentState.copy(showCatalogList = false))
                }
                else -> {
                    publishState(currentState.copy(showCatalogList = false))
                }
            }
        }
    }

    data class UIState(val showSignIn: Boolean, val showCatalogList: Boolean) : MviContract.MviViewState {

        companion object {
            val Default = UIState(showSignIn = false, showCatalogList = false)
        }
    }

    sealed class Intent : MviContract.MviIntent {
        object UpdateSignInState : Intent()
    }

    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.UpdateSignInState -> {
                updateShowSignIn()
            }
        }
    }
}
