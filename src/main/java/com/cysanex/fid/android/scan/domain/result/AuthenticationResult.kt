/*
 * Models how an authentication attempt ends: success, a wrapped throwable, or one of two specific
 * rejection cases.
 */
package com.cysanex.fid.android.scan.domain.result

sealed class AuthenticationResult {

    data object Success : AuthenticationResult()

    data class DefaultError(val throwable: Throwable) : AuthenticationResult()

    data object LocationTooFar : AuthenticationResult()

    data object InvalidLoyaltyCardForBudgetBox : AuthenticationResult()
}
