/*
 * Declares the contract for loading the list of delivery options available to one basket,
 * identified by its id.
 */
package com.cysanex.fid.android.domain.interactors.delivery

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import app.delivery.options.DeliveryOption

interface DeliveryOptionsInteractor :
    SuspendUnaryFunction<DeliveryOptionsInteractor.Params, List<DeliveryOption>> {
    data class Params(
        val basketId: String
    )
}
