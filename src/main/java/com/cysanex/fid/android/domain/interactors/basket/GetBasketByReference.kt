/*
 * Contract that fetches the Basket matching the reference id string given in Params.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket

interface GetBasketByReference : SuspendUnaryFunction<GetBasketByReference.Params, Basket> {
    data class Params(val basketReferenceId: String)
}
