package com.cysanex.fid.android.account.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * Serializable so kotlinx.serialization can encode the email value; private keeps it visible only
 * within this file.
 */
@Serializable
private data class AccountEmailGraphDestination(val email: String)
