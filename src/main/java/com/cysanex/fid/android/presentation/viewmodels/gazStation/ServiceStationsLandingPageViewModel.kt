package com.cysanex.fid.android.presentation.viewmodels.gazStation

import androidx.lifecycle.ViewModel
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the service stations' landing page, as its generated factory builds it; no screen
 * in the tree calls a member of it.
 */
@HiltViewModel
class ServiceStationsLandingPageViewModel @Inject constructor(
    private val updateConsentsUseCase: UpdateConsentsUseCase,
    private val loginRepository: LoginRepository,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
) : ViewModel()
