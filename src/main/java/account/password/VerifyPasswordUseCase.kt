/*
 * Declares a suspending use case that takes a password and returns Unit.
 */
package account.password

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction

interface VerifyPasswordUseCase
    : SuspendUnaryFunction<VerifyPasswordUseCase.Params, Unit> {
    data class Params(val password: String)
}
