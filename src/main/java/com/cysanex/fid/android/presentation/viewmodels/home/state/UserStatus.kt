/*
 * User connection state: not yet known, not connected, or connected with an account name.
 */
package com.cysanex.fid.android.presentation.viewmodels.home.state

sealed interface UserStatus {
    data object Uninitialized : UserStatus
    data object UserNotConnected : UserStatus
    data class UserConnected(val accountName: String = "") : UserStatus
}
