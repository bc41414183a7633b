/*
 * Declares a use case that takes a basket identifier and returns the delivery options for it as a
 * list.
 */
package com.cysanex.fid.android.domain.interactors.delivery

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.delivery.DeliveryOption

interface GetDeliveryOptionsUseCase :
        UseCaseWithParameter<GetDeliveryOptionsUseCase.Params, List<DeliveryOption>> {

    data class Params(val basketId: String)

}
