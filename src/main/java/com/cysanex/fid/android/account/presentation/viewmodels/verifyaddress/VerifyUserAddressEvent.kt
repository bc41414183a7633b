/*
 * One-off verification outcomes for the screen: tunnel end, addresses saved, go to new input, or
 * an error carrying its throwable.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress

internal sealed interface VerifyUserAddressEvent {
    data object EndOfTunnel: VerifyUserAddressEvent
    data object AddressesSaved: VerifyUserAddressEvent
    data object NavigateForNewInput: VerifyUserAddressEvent
    data class Error(val throwable: Throwable): VerifyUserAddressEvent
}
