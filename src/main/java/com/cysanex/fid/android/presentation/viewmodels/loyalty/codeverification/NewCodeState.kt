/*
 * UI flags for a new-code request; both start false.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

data class NewCodeState(
    val isError: Boolean = false,
    val isChecking: Boolean = false
)
