/*
 * MVI contract for the success screen after card creation. The one action carries raw CMS prime
 * responses, and the state holds a first name and a list of prime models, both empty by default.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.create.mvi

import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.loyalty.presentation.models.DataPrimeCmsModel
import com.cysanex.fid.android.shared.base.Mvi

object SuccessCreateCard {
    sealed interface UserAction : Mvi.MviIntent

    data class GetUserInformation(val primeList: List<DataPrimeCmsResponse>) : UserAction

    data class UIState(
        val firstName: String = "",
        val listPrimesSubscribe: List<DataPrimeCmsModel> = listOf(),
    ) : Mvi.MviState
}
