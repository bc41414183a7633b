/*
 * One-off outcomes of checking a secret code: the validated code with its text, or one of four
 * failures.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

sealed interface SecretCodeEvent {
    data class SecretCodeValidated(val secretCode: String) : SecretCodeEvent
    data object AttachCardError : SecretCodeEvent
    data object FidCardNotSecured : SecretCodeEvent
    data object FidCardBlocked : SecretCodeEvent
    data object ServiceError : SecretCodeEvent
}
