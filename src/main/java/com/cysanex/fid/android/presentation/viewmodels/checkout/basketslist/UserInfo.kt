/*
 * Holds the disconnected and new-user flags in a class visible only within this file.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist

private data class UserInfo(
    val isDisconnected: Boolean,
    val isNewUser: Boolean,
)
