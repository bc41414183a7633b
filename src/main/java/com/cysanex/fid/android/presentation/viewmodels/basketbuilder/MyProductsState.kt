package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

/**
 * What the My Products screen shows a user who is not connected: the version text behind the
 * legals link, the login button's progress and the install's identifier.
 */
data class MyProductsState(
    val versionInfo: String? = null,
    val isLoginLoading: Boolean = false,
    val userIdentifier: String = ""
)
