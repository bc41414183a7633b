/*
 * Declares a one-argument operation on a whole basket, given only its reference, yielding no
 * result value.
 */
package app.basket2

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.BasketReference

interface BasketReferenceUseCase :
    SuspendUnaryFunction<BasketReferenceUseCase.Param, Unit> {

    data class Param(
        val basketReference: BasketReference,
    )
}
