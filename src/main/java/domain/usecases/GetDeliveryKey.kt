/*
 * Declares a suspending use case that maps an anabelKey and a DeliveryType to a String result.
 */
package domain.usecases

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.service.models.DeliveryType

interface GetDeliveryKey : SuspendUnaryFunction<GetDeliveryKey.Param, String> {
    data class Param(val anabelKey: String, val deliveryType: DeliveryType) {
        /**
         * Overrides the generated data-class toString and prints both fields under the label
         * Params.
         */
        override fun toString(): String {
            return "Params(anabelKey=$anabelKey, deliveryType=$deliveryType)"
        }
    }
}
