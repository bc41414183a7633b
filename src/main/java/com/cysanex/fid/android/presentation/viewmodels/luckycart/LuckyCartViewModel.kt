/*
 * Fetches a lucky-cart ticket for a confirmed order and exposes the outcome as view state,
 * starting from LuckyCartIdle. processIntent routes GetLuckyCartTicket to
 * GetLuckyCartTicketUseCase with the order and the category map. It then publishes either a
 * LuckyCartTicket built from the mapped result or LuckyCartError. LuckyCartRefresh publishes
 * LuckyCartIdle again.
 */
package com.cysanex.fid.android.presentation.viewmodels.luckycart

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartTicketUseCase
import com.cysanex.fid.android.domain.models.CategoryModel
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.presentation.models.mapper.toLuckyCartTicketModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LuckyCartViewModel @Inject constructor(
    private val getLuckyCartTicketUseCase: GetLuckyCartTicketUseCase
) : BaseMVIViewModel<LuckyCartViewModel.LuckyCartState, LuckyCartViewModel.LuckyCartIntent>(
    LuckyCartViewModel.LuckyCartState.LuckyCartIdle
) {

    override suspend fun processIntent(intent: LuckyCartIntent) {
        when (intent) {
            is LuckyCartIntent.GetLuckyCartTicket -> {
                // The call runs in its own coroutine in viewModelScope, so processIntent returns
                // before the ticket arrives and the state is published later; the work is
                // cancelled if the view model is cleared.
                viewModelScope.launch {
                    getLuckyCartTicketUseCase(
                        GetLuckyCartTicketUseCase.Params(intent.orderConfirmationModel, intent.categoryListByGtin)
                    )
                        .onSuccess {
                            publishState(LuckyCartState.LuckyCartTicket(it.toLuckyCartTicketModel()))
                        }.onFailure {
                            // Failure details are dropped; the screen only learns that the request
                            // failed.
                            publishState(LuckyCartState.LuckyCartError)
                        }
                }
            }

            LuckyCartIntent.LuckyCartRefresh -> {
                // Resets to the initial state, replacing any ticket or error already shown.
                publishState(LuckyCartState.LuckyCartIdle)
            }
        }
    }

    sealed class LuckyCartState : MviContract.MviViewState {

        object LuckyCartIdle : LuckyCartState()

        object LuckyCartError : LuckyCartState()

        data class LuckyCartTicket(
            val luckyCartTicket: LuckyCartTicketDomain
        ) : LuckyCartState()
    }

    sealed class LuckyCartIntent : MviContract.MviIntent {

        data class GetLuckyCartTicket(
            val orderConfirmationModel: OrderConfirmationModel?,
            val categoryListByGtin: HashMap<String, CategoryModel>
        ) : LuckyCartIntent()

        object LuckyCartRefresh : LuckyCartIntent()
    }
}
