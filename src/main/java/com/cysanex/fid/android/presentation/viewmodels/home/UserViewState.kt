package com.cysanex.fid.android.presentation.viewmodels.home

import dallabex.UserAccountState

/**
 * Starts as UserAccountUninitialized until another account state is assigned.
 */
data class UserViewState(
    val userStatus: UserAccountState = UserAccountState.UserAccountUninitialized
)
