/*
 * Declares a suspending use case that takes an anabelKey and a metiRef and returns Unit.
 */
package domain.usecases

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction

interface SetMetiRef : SuspendUnaryFunction<SetMetiRef.Param, Unit> {
    data class Param(val anabelKey: String, val metiRef: String)
}
