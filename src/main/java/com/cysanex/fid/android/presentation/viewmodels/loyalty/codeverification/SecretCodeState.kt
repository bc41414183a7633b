/*
 * Screen state for secret code entry; both flags start false.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

data class SecretCodeState(
    val isInvalid: Boolean = false,
    val isChecking: Boolean = false
)
