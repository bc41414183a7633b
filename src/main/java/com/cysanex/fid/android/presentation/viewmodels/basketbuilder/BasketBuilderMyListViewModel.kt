/*
 * Holds two screen flags: whether to prompt for sign-in and whether to show the catalog list. On
 * construction it fetches the catalog action once and sets `showCatalogList` from the result.
 * `showSignIn` changes only when a `CheckSignIn` intent reaches `processIntent`. Each update
 * copies `currentState`, so setting one flag keeps the other.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import androidx.lifecycle.viewModelScope
import catalog.CatalogAction
import catalog.HideCatalogList
import catalog.ShowCatalogList
import com.cysanex.fid.android.account.data.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogActionUseCase
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.Mvi.MviIntent
import com.cysanex.fid.android.shared.base.Mvi.MviState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.isSignedIn

@HiltViewModel
class BasketBuilderMyListViewModel @Inject constructor(
    private val loginRepository : LoginRepository,
    private val getCatalogActionUseCase : GetCatalogActionUseCase
) : BaseMVIViewModel<BasketBuilderMyListViewModel.UIState,BasketBuilderMyListViewModel.Intent>(
    UIState.default
){
    /**
     * Runs once per view model instance; until it finishes, the state stays at `default` with both
     * flags false.
     */
    init {
        viewModelScope.launch {
            getCatalogAction()
        }
    }

    data class UIState(
        val showSignIn: Boolean,
        val showCatalogList: Boolean
    ) : MviState {
        companion object {
            val default = UIState(
                showSignIn = false,
                showCatalogList = false
            )
        }
    }

    sealed class Intent : MviIntent {
        object CheckSignIn : Intent()
    }

    private fun checkSignIn() {
        // The inverse of `isSignedIn`: a signed-out user gives `showSignIn` true.
        publishState(currentState.copy(showSignIn = !loginRepository.isSignedIn()))
    }

    private suspend fun getCatalogAction() {
        val result : Result<CatalogAction?> = getCatalogActionUseCase.invoke()
        // A failed result becomes null through `getOrNull` and falls to `else`, which hides the
        // list just as `HideCatalogList` does.
        when (val data = result.getOrNull()){
            is ShowCatalogList-> {
                publishState(currentState.copy(showCatalogList = true))
            }
            is HideCatalogList-> {
                publishState(currentState.copy(showCatalogList = false))
            }
            else -> {
                publishState(currentState.copy(showCatalogList = false))
            }
        }
    }
    /**
     * `CheckSignIn` is the only intent, so every dispatched intent re-reads the sign-in status.
     */
    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.CheckSignIn -> checkSignIn()
        }
    }
}
