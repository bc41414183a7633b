/*
 * Outcomes of setting a new secret code: a success that carries the code and an attach flag, or
 * one of two errors.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

sealed interface NewSecretCodeEvent {
    data class NewCodeSuccess(val shouldAttachNewCard: Boolean, val secretCode: String) :
        NewSecretCodeEvent

    data object AttachCardError : NewSecretCodeEvent

    data object ServiceError : NewSecretCodeEvent
}
