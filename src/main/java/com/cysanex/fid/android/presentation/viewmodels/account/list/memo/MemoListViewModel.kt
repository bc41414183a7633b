/*
 * Drives a memo list screen in MVI style. Each intent starts a coroutine that calls one memo use
 * case. The use case's Result is turned into PartialState values, which the reducer folds into a
 * new UIState that is then published. A successful add, update, clear or remove re-fetches the
 * whole list. Update and remove change the local list before their result is checked. Loading
 * product offers ends in a one-off navigation event instead of a state change.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.memo

import types.MemoType
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.account.store.memo.AddMemoListUseCase
import com.cysanex.fid.android.domain.interactors.account.store.memo.ClearMemoListUseCase
import com.cysanex.fid.android.domain.interactors.account.store.memo.DeleteMemoListUseCase
import com.cysanex.fid.android.domain.interactors.account.store.memo.GetMemoListUseCase
import com.cysanex.fid.android.domain.interactors.account.store.memo.UpdateMemoListUseCase
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.presentation.models.MemoModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the five memo use cases, and the screen state starts from UIState.INITIAL.
 */
@HiltViewModel
class MemoListViewModel @Inject constructor(
    private val addMemoListUseCase: AddMemoListUseCase,
    private val clearMemoListUseCase: ClearMemoListUseCase,
    private val deleteMemoListUseCase: DeleteMemoListUseCase,
    private val getMemoListUseCase: GetMemoListUseCase,
    private val updateMemoListUseCase: UpdateMemoListUseCase
) : BaseMVIViewModel<MemoListViewModel.UIState, MemoListViewModel.MemoListIntent>(UIState.INITIAL) {

    /**
     * These are the actions the screen can send. ClearMemoList's onlyChecked flag decides which
     * memo type, if any, is passed to the clear use case.
     */
    sealed class MemoListIntent : MviContract.MviIntent {
        object FetchMemoList : MemoListIntent()
        object LoadProductOfferList : MemoListIntent()
        data class AddMemo(val memo: MemoModel) : MemoListIntent()
        data class UpdateMemo(val memo: MemoModel) : MemoListIntent()
        data class ClearMemoList(val onlyChecked: Boolean) : MemoListIntent()
        data class RemoveMemo(val memo: MemoModel) : MemoListIntent()
    }

    /**
     * Each partial state describes one change to UIState. The reducer below is the only place
     * these are turned into UIState.
     */
    sealed class PartialState : MviContract.MviViewState {
        data class Loading(val showing: Boolean) : PartialState()
        data class MemoList(val list: List<MemoModel>) : PartialState()
        data class ErrorEvent(val throwable: Throwable) : PartialState()
        data class UpdatedMemo(val memo: MemoModel) : PartialState()
        data class RemovedMemo(val memo: MemoModel) : PartialState()
        object MemoAdded : PartialState()
    }

    private val reducer = MviContract.MviReducer<UIState, PartialState> { previousState, partial ->
        // Every partial state clears loading, product list, error and special event unless it sets them
        val currentState = previousState.copy(
            isLoading = false,
            productList = null,
            errorEvent = null,
            specialEvent = null
        )
        // Loading, MemoList and ErrorEvent each set one field. UpdatedMemo and RemovedMemo edit
        // the previous memoList by matching readId(), and if that list is null it stays null.
        when (partial) {
            is PartialState.Loading -> currentState.copy(isLoading = partial.showing)
            is PartialState.MemoList -> currentState.copy(memoList = partial.list)
            is PartialState.ErrorEvent -> currentState.copy(errorEvent = partial.throwable)
            is PartialState.UpdatedMemo -> currentState.copy(memoList = previousState.memoList?.map {
                // This swaps in the changed memo by id and keeps order and size. For example, with
                // ids [1,2,3] and an update to id 2, only the middle entry is replaced.
                if (it.readId() == partial.memo.readId()) partial.memo else it
            })

            // The reducer clears specialEvent on the next partial, so MemoAdded is only visible in
            // the state published right after it.
            PartialState.MemoAdded -> currentState.copy(specialEvent = MemoListViewSpecialEvent.MemoAdded)
            is PartialState.RemovedMemo -> currentState.copy(memoList = previousState.memoList?.filterNot { it.readId() == partial.memo.readId() })
        }
    }

    /**
     * Intents processing side effects
     */
    override suspend fun processIntent(intent: MemoListIntent) {
        // Each intent runs in its own coroutine in viewModelScope, so processIntent returns
        // without waiting. Several intents may run at once and publish interleaved partials.
        viewModelScope.launch {
            when (intent) {
                is MemoListIntent.FetchMemoList -> {
                    fetchMemoList()
                }

                is MemoListIntent.AddMemo -> {
                    addMemo(intent.memo)
                }

                is MemoListIntent.UpdateMemo -> {
                    updateMemo(intent.memo)
                }

                is MemoListIntent.ClearMemoList -> {
                    clearMemoList(intent.onlyChecked)
                }

                is MemoListIntent.RemoveMemo -> {
                    removeMemo(intent.memo)
                }

                is MemoListIntent.LoadProductOfferList -> {
                    loadProductOfferList()
                }
            }
        }
    }

    /**
     * All state changes go through the shared reducer, so each call also clears loading, error and
     * special event unless the partial sets them.
     */
    private fun publishPartial(pState: PartialState) {
        reduceAndPublishState(reducer, pState)
    }

    /**
     * Loading(true) is published first, and the following MemoList or ErrorEvent clears it again
     * through the reducer.
     */
    private suspend fun fetchMemoList() {
        publishPartial(PartialState.Loading(true))
        getMemoListUseCase().fold(
            onSuccess = {
                publishPartial(PartialState.MemoList(it))
            },
            onFailure = {
                publishPartial(PartialState.ErrorEvent(it))
            }
        )
    }

    /**
     * Only the memo's readValue() is sent to the use case as content.
     */
    private suspend fun addMemo(memo: MemoModel) {
        publishPartial(PartialState.Loading(true))
        val params = AddMemoListUseCase.Params(
            content = memo.readValue()
        )
        // On success the list is re-fetched before MemoAdded is published. If the order were
        // reversed, the MemoList partial would wipe the specialEvent.
        addMemoListUseCase( params = params).fold(
            onSuccess = {
                fetchMemoList()
                publishPartial(PartialState.MemoAdded)
            },
            onFailure = {
                publishPartial(PartialState.ErrorEvent(it))
            }
        )
    }

    private suspend fun updateMemo(memo: MemoModel) {
        // This flips the type: ManualMemoType becomes ProductMemoType, and any other type becomes
        // ManualMemoType.
        val memoUpdated =
            memo.copy(type = if (memo.readType() == MemoType.ManualMemoType) MemoType.ProductMemoType else MemoType.ManualMemoType)
        val result = updateMemoListUseCase.invoke(memoUpdated)
        // The toggled memo is put into the list whether or not the update worked. On failure an
        // ErrorEvent follows, but the list keeps the toggled memo until the next fetch.
        publishPartial(PartialState.UpdatedMemo(memoUpdated))
        result.fold(
            onSuccess = {
                fetchMemoList()
            },
            onFailure = {
                publishPartial(PartialState.ErrorEvent(it))
            }
        )
    }

    /**
     * When isChecked is true only ManualMemoType is passed to the clear use case. Otherwise null
     * is passed.
     */
    private suspend fun clearMemoList(isChecked: Boolean) {
        publishPartial(PartialState.Loading(true))
        val type = if (isChecked) MemoType.ManualMemoType else null
        clearMemoListUseCase.invoke(type).fold(
            onSuccess = {
                fetchMemoList()
            },
            onFailure = {
                publishPartial(PartialState.ErrorEvent(it))
            }
        )
    }

    /**
     * The memo is taken out of the local list before the result is looked at. A failed delete adds
     * an error, but the list stays without the memo until the next fetch.
     */
    private suspend fun removeMemo(memo: MemoModel) {
        val result = deleteMemoListUseCase.invoke(memo)
        publishPartial(PartialState.RemovedMemo(memo))
        result.fold(
            onSuccess = {
                fetchMemoList()
            },
            onFailure = {
                publishPartial(PartialState.ErrorEvent(it))
            }
        )
    }

    /**
     * This re-reads the memos and keeps only ProductMemoType entries. Their readValue() strings
     * become the offer list in a navigation event. On success no partial is published after
     * Loading(true), so isLoading stays true until another partial arrives.
     */
    private suspend fun loadProductOfferList() {
        publishPartial(PartialState.Loading(true))
        getMemoListUseCase().fold(
            onSuccess = {
                val offerIds = it.filter { memoModel -> memoModel.readType() is MemoType.ProductMemoType }
                    .map { memo -> memo.readValue() }
                emitNavigateToSearch(offerIds)
            },
            onFailure = {
                publishPartial(PartialState.ErrorEvent(it))
            }
        )
    }

    /**
     * Data class representing UI state.
     */
    data class UIState(
        val isLoading: Boolean,
        val memoList: List<MemoModel>?,
        val productList: List<OfferProductDomain>?,
        val errorEvent: Throwable?,
        val specialEvent: MemoListViewSpecialEvent?
    ) : MviContract.MviViewState {
        companion object {
            /**
             * Before the first fetch there is no list, so memoList is null rather than empty.
             */
            val INITIAL = UIState(
                isLoading = false,
                memoList = null,
                productList = null,
                errorEvent = null,
                specialEvent = null
            )
        }
    }

    /**
     * Marker type for one-off events that are sent through emitEvent instead of being held in
     * UIState.
     */
    interface MemoListEvent : MviContract.MviEvent
    data class NavigateToSearchWithListResult(val offers: List<String>) : MemoListEvent

    /**
     * Sends the event through the base class's emitEvent, even when the offer list is empty.
     */
    private suspend fun emitNavigateToSearch(offers: List<String>) {
        emitEvent(NavigateToSearchWithListResult(offers))
    }
}
