package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import app.basket.mvi.AdditionalOrderContract
import com.cysanex.fid.android.design.components.widgets.counter.CustomCountDownTimer
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The additional-order basket screen (BasketAdditionalOrderFragment): the order's time runs out with
 * its countdown, and leaving the flow gives the basket back its drive type.
 */
@HiltViewModel
class BasketAdditionalOrderViewModel @Inject constructor(
    private val switchBasketTypeUseCase: SwitchBasketTypeUseCase,
) : BaseMVIViewModel<AdditionalOrderContract.State, AdditionalOrderContract.Action>(
    initialState = AdditionalOrderContract.State.Idle
) {

    override suspend fun processIntent(intent: AdditionalOrderContract.Action) {
        when (intent) {
            // A finished countdown closes the flow: the screen shows the expired sheet.
            is AdditionalOrderContract.Action.ExpiredAdditionalOrder ->
                if (intent.state == CustomCountDownTimer.CountDownState.FINISHED) {
                    emitEvent(AdditionalOrderContract.Navigation.Close)
                }
            // The user left the flow (cancelled, or confirmed the expiry): the basket leaves its
            // additional-order type before the screen goes back, whatever the switch answers.
            AdditionalOrderContract.Action.Refresh -> {
                switchBasketTypeUseCase(BasketType.BASKET_V4_DRIVE)
                emitEvent(AdditionalOrderContract.Navigation.Back)
            }
        }
    }
}
