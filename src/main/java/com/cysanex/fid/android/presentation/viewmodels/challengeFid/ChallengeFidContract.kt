package com.cysanex.fid.android.presentation.viewmodels.challengeFid

import com.cysanex.fid.android.shared.base.MVI

/**
 * The challenge screen's contract: its state holds the loyalty card number the challenge page is
 * opened with, and [Intent.Show] loads it.
 */
object ChallengeFidContract {

    data class ViewState(val cardNumber: String? = null) : MVI.ViewState {
        fun withCardNumber(cardNumber: String?): ViewState = copy(cardNumber = cardNumber)
    }

    sealed interface Intent : MVI.Intent {
        data object Show : Intent
    }
}
