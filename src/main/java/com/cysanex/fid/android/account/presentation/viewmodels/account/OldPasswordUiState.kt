/*
 * Old password input state with an error flag; errorMessage defaults to 0.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account

data class OldPasswordUiState(
    val oldPassword: String = "",
    val isOnError: Boolean = false,
    val errorMessage: Int = 0
)
