/*
 * Reacts to each pair of account info and service selection by restarting work in the view model's
 * scope. When an account is present, it restarts the basket and collect observers, starts a cards
 * observer and refreshes the account data. For every pair, it then launches a load of
 * store-service data.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserInfoServiceCollector(
    private val model: HomePageViewModel,
) {

    private var collectJob: Job? = null

    suspend operator fun invoke(value: Pair<AccountInfo?, ServiceSelection>) {
        val accountInfo = value.first
        val serviceSelection = value.second

        // Account-bound observers are restarted only when account info is present
        if (accountInfo != null) {

            // The previous basket job is cancelled before the new one is stored, so only one
            // basket observer is tracked per selection.
            model.getBasketJob()?.cancel()
            model.setBasketJob(model.viewModelScope.launch {
                model.observeBasketRoutine(serviceSelection)
            })

            collectJob?.cancel()
            model.setCollectJob(model.viewModelScope.launch {
                model.observeCollectRoutine(serviceSelection)
            }.also { collectJob = it })

            model.viewModelScope.launch {
                model.observeCardsRoutine(serviceSelection)
            }

            model.refreshAccountData()
        }

        model.viewModelScope.launch {
            // If the selection has no store service value, the load receives a null id.
            val id = serviceSelection.getStoreServiceValue()?.id
            model.loadStoreServiceData(id)
        }

    }


}
