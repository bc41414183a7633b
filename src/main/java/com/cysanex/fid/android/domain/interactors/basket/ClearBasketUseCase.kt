/*
 * Contract for clearing the basket with the given reference id; a successful Result carries only
 * Unit.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction

interface ClearBasketUseCase : SuspendUnaryFunction<ClearBasketUseCase.Param, Unit> {
    data class Param(
        val basketReferenceId: String
    )
}
