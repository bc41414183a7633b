package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus

/**
 * Starts as Uninitialized until another account state is assigned.
 */
data class UserViewState(
    val userStatus: UserStatus = UserStatus.Uninitialized
)
