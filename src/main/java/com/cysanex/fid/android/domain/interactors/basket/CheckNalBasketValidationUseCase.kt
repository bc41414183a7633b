/*
 * Declares a suspending, argument-free basket validation whose outcome is one of a sealed set of
 * results, so callers can branch exhaustively over success and each failure.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone

interface CheckNalBasketValidationUseCase {
    /**
     * Being a suspend operator invoke, an instance is called like a function, and only from a
     * coroutine.
     */
    suspend operator fun invoke(): CheckNalBasketValidationResult

    sealed interface CheckNalBasketValidationResult {
        data object Success : CheckNalBasketValidationResult
        data object NoLoggedUserFoundError : CheckNalBasketValidationResult
        data object NoBasketFoundError : CheckNalBasketValidationResult
        data object MktpAndDigitalCardMixingError : CheckNalBasketValidationResult
        data object OtherError : CheckNalBasketValidationResult
        /**
         * The only result that carries data; address and phoneNumber are nullable, so handlers
         * must cope with either being absent.
         */
        data class NoValidAddressFoundError(val hasFailedPhoneNumber: Boolean, val address: Address?, val phoneNumber: Phone?) : CheckNalBasketValidationResult
    }
}
