/*
 * Holds the account menu screen's state by merging three mutable flows into one AccountMenuState
 * that the UI reads through getState: the menu items, the user-info load status and an optional
 * user id. The constructor starts loading the user info and the menu list. Each loader runs in
 * viewModelScope and writes only its own flow, so the combined state updates as each one finishes.
 * The user id stays null until fetchUserUuid is called and goes back to null through
 * clearUserUuid. Which menu items appear depends on the loyalty-card check in hasCardFid.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home

import resource.Resource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accountmenu.AccountMenuSource
import com.cysanex.fid.android.domain.interactors.loyalty.LoyaltyCardCheckUseCase
import com.cysanex.fid.android.domain.interactors.user.DisconnectUserUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoWithCardTypeUseCase
import com.cysanex.fid.android.domain.interactors.user.UserIdProvider
import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem
import com.cysanex.fid.android.domain.models.accountmenu.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AccountMenuViewModel @Inject constructor(
    private val getUserInfoWithCardTypeUseCase: GetUserInfoWithCardTypeUseCase,
    private val getAccountMenuListUseCase: AccountMenuSource,
    private val getUserUuidUseCase: UserIdProvider,
    private val hasCardFidUseCase: LoyaltyCardCheckUseCase,
    private val disconnectUserUseCase: DisconnectUserUseCase,
) : ViewModel() {

    private val menuItems = MutableStateFlow<List<AccountMenuItem>>(emptyList())
    private val userInfoState =
        MutableStateFlow<Resource<UserInfo>>(Resource.Idle)
    private val userUuid = MutableStateFlow<String?>(null)

    /**
     * Every source flow starts with a value, so combine emits at once. Eagerly starts collecting
     * immediately, and AccountMenuState() is only the value shown before the first emission.
     */
    private val state = combine(
        menuItems,
        userInfoState,
        userUuid,
        transform = { items, userInfo, uuid -> AccountMenuState(items, userInfo, uuid) },
    ).stateIn(viewModelScope, SharingStarted.Eagerly, AccountMenuState())

    init {
        fetchUserInfo()
        getAccountMenuList()
    }

    fun getState(): StateFlow<AccountMenuState> = state

    /**
     * The callback runs only after disconnectUserUseCase returns. If that call throws or the scope
     * is cancelled, the callback is not invoked.
     */
    fun disconnectUser(onCleanFinished: (() -> Unit)? = null) {
        viewModelScope.launch {
            disconnectUserUseCase()
            onCleanFinished?.invoke()
        }
    }

    fun fetchUserInfo() {
        viewModelScope.launch {
            // Loading is set before the call, so a repeat call shows Loading again until the new
            // result replaces it.
            userInfoState.value = Resource.Loading
            getUserInfoWithCardTypeUseCase()
                .onSuccess {
                    userInfoState.value = Resource.Success(it)
                }.onFailure {
                    userInfoState.value = Resource.Error(it)
                }
        }
    }

    fun fetchUserUuid() {
        viewModelScope.launch {
            userUuid.update { getUserUuidUseCase.fetchUserId() }
        }
    }

    fun clearUserUuid() {
        viewModelScope.launch {
            userUuid.value = null
        }
    }

    fun getAccountMenuList() {
        viewModelScope.launch {
            menuItems.update { getAccountMenuListUseCase.getMenuItems(hasCardFid()) }
        }
    }

    /**
     * getOrNull() == true yields false when the check fails or returns null, so a failed check
     * builds the menu as for a user without the card.
     */
    suspend fun hasCardFid(): Boolean =
        hasCardFidUseCase().getOrNull() == true
}
